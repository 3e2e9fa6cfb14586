/*
 * Declares getters for a set of shared collaborators, plus two methods that return a
 * ServiceContainer bound either to an activity or to an app and its config.
 */
package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.MyApp;
import com.dorvivia.developer.caller.ui.activity.ContinueButtonShower;

public interface ServiceContainer {

    AnalyticsTracker getAnalyticsTracker();

    FormatProvider getBillingClient();

    ActivityCallback getPreferences();

    int getVersionCode();

    SettingViewRenderer getRepository();

    RequestConfigFactory getCoroutineScope();

    ServiceContainer withActivity(ContinueButtonShower activity);

    ServiceContainer withAppAndConfig(MyApp app, PlaybackStateSource config);

    BannerProvider getNavigator();
}
