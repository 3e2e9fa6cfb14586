package com.dorvivia.developer.ui.view;

import com.unity3d.services.banners.BannerView;

/**
 * Base of the app's listeners of a Unity banner (the stand-in's BannerView.IListener); BannerManager
 * recognises its own listeners on a banner by this type before it drops them.
 */
public abstract class BannerListener implements BannerView.IListener {
}
