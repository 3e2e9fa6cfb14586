/*
 * Hosts the call settings screen: a preference list loaded from XML, under an appcompat toolbar
 * that is driven through an AppCompatDelegate because the class extends PreferenceActivity. Clicks
 * reach onPreferenceTreeClick, which stores each choice through SettingsPrefs. Turning on the
 * incoming option is gated behind the draw-over-apps permission. The notification position is
 * chosen in a dialog list. onResume re-reads the stored values so the checkboxes and summary match
 * storage on every return to the screen. A banner ad is created in onCreate and paused, resumed
 * and destroyed along with the activity.
 */
package com.dorvivia.developer;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.provider.Settings;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.sdk.PolicyActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class CallSettingActivity extends PreferenceActivity
{
    /**
     * The dialog, its list and adapter are built once in onCreate and reused each time the
     * notification preference is tapped.
     */
    private Dialog notificationDialog;
    private ListView notificationList;
    private NotificationAdapter notificationAdapter;
    private Preference notificationPref;

    private CheckBoxPreference incomingPref;
    private CheckBoxPreference blockCallPref;

    /**
     * Holds 0, 1 or 2, which pick the top, middle or bottom summary text; any other value leaves
     * the summary as the bare description.
     */
    private int selectedPosition;
    private AppCompatDelegate delegate;

    /**
     * Creates the delegate lazily with no callback, so every lifecycle override below shares one
     * instance.
     */
    private AppCompatDelegate getDelegate()
    {
        if (this.delegate == null)
        {
            this.delegate = AppCompatDelegate.create(this, null);
        }
        return this.delegate;
    }

    private AdView adView;
    private SettingsPrefs prefs;

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // AppCompatDelegate requires installViewFactory before super.onCreate so appcompat can
        // take over view inflation.
        getDelegate().installViewFactory();
        getDelegate().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);

        // Goes through the overridden setContentView below, so the layout is placed by the
        // delegate.
        this.setContentView(R.layout.activity_callsetting);
        Toolbar toolbar = (Toolbar)findViewById(R.id.id_toolbar);
        getDelegate().setSupportActionBar(toolbar);
        // getSupportActionBar is only available after setSupportActionBar above, so these two
        // lines must keep their order.
        getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must run before the findPreference calls; a key missing from the XML makes
        // findPreference return null.
        this.addPreferencesFromResource(R.xml.xml_callsetting);
        this.prefs = new SettingsPrefs(this);
        this.incomingPref = (CheckBoxPreference)findPreference("KEY_CBP_INCOMING");

        this.notificationPref = findPreference("KEY_P_NOTIFICATION");
        this.notificationDialog = new Dialog(this, R.style.transparent_bg_dialog);
        this.notificationDialog.setContentView(R.layout.dialog_callsetting_noti);
        this.notificationList = (ListView)this.notificationDialog.findViewById(R.id.lvNotification);
        // The adapter starts with the stored position marked.
        this.notificationAdapter = new NotificationAdapter(this, SettingsPrefs.getNotificationPosition());
        this.notificationList.setAdapter(this.notificationAdapter);
        this.notificationList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        this.notificationList.setOnItemClickListener(this.notificationItemClick);

        this.blockCallPref = (CheckBoxPreference)findPreference("KEY_CBP_BLOCKCALL");

        // start to set banner ad view
        final LinearLayout layout = (LinearLayout)findViewById(R.id.banner);
        this.adView = new AdView(this);
        // The unit id is AdConfig's prefix joined to a fixed suffix with a slash.
        this.adView.setAdUnitId(AdConfig.adUnitPrefix + "/YOUR_AD_UNIT_ID");
        this.adView.setAdSize(AdSize.SMART_BANNER);
        layout.addView(this.adView);
        // The banner container is made visible only once an ad has actually loaded.
        this.adView.setAdListener(new AdListener()
        {
            @Override public void onAdLoaded()
            {
                super.onAdLoaded();
                layout.setVisibility(View.VISIBLE);
            }
        });
        this.adView.loadAd(new AdRequest.Builder().build());
        // end to set banner ad view
    }

    @Override protected void onDestroy()
    {
        // The ad is destroyed before super.onDestroy, and the delegate is torn down after it.
        this.adView.destroy();
        super.onDestroy();
        getDelegate().onDestroy();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
        // The toolbar's up arrow closes this screen instead of navigating to a declared parent.
        case android.R.id.home:
            finish();
            return true;
        default:
            break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override protected void onPause()
    {
        super.onPause();
        this.adView.pause();
    }

    @Override protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
        getDelegate().onPostCreate(savedInstanceState);
    }

    @Override protected void onPostResume()
    {
        super.onPostResume();
        getDelegate().onPostResume();
    }

    /**
     * A CheckBoxPreference toggles itself before this runs, so isChecked() already holds the new
     * value. Every branch still falls through to super.
     */
    @Override public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference)
    {
        if (preference == this.incomingPref)
        {
            // Blocks only the off-to-on change when overlay permission is missing. Example: stored
            // false with no permission shows the dialog and saves nothing. Stored true means an
            // uncheck, which goes to the else branch and saves false with no check.
            if (SettingsPrefs.isIncomingEnabled() == false && OverlayPermission.isGranted(this) == false)
            {
                new CustomDialog.Builder(this)
                .setMessage(R.string.p_content_draw).setCancelable()
                .setNegativeButton(R.string.p_deny).setCanceledOnTouchOutside()
                .setNegativeCallback(new CustomDialog.Callback()
                {
                    @Override public void onAction()
                    {
                        Toast.makeText(CallSettingActivity.this, R.string.p_toast_draw_denied, Toast.LENGTH_SHORT).show();
                    }
                })
                .setPositiveButton(R.string.p_agree).setPositiveCallback(new CustomDialog.Callback()
                {
                    /* Allow drawing over the top */
                    @Override public void onAction()
                    {
                        // The overlay settings action exists only from API 23, so on older devices
                        // agreeing does nothing.
                        if (Build.VERSION.SDK_INT >= 23)
                        {
                            // The package: URI opens this app's own entry in the overlay
                            // permission screen.
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                            CallSettingActivity.this.startActivity(intent);
                        }
                    }
                })
                .show();

                // Undoes the automatic toggle, so after granting permission the user taps again.
                // onResume also re-syncs the box from the stored value.
                this.incomingPref.setChecked(false);
            }
            else
            {
                SettingsPrefs.setIncomingEnabled(this.incomingPref.isChecked());
            }
        }
        else if(preference == this.notificationPref)
        {
            this.notificationDialog.show();
        }
        else if(preference == this.blockCallPref)
        {
            boolean checked = this.blockCallPref.isChecked();
            // Writes the key straight into the shared SharedPreferences with commit, which saves
            // synchronously, while onResume reads it back through isBlockCallEnabled.
            SettingsPrefs.sharedPreferences.edit().putBoolean("KEY_BLOCKCALL", checked).commit();
        }
        else if (preference == findPreference("KEY_PRIVACY"))
        {
            // Looked up by key on every click rather than kept in a field.
            startActivity(new Intent(this, PolicyActivity.class));
        }
        return super.onPreferenceTreeClick(preferenceScreen, preference);
    }

    /**
     * Re-syncs all shown state from storage, including after coming back from the system overlay
     * settings. The incoming box shows the stored flag, not the current permission.
     */
    @Override protected void onResume()
    {
        this.adView.resume();
        this.incomingPref.setChecked(SettingsPrefs.isIncomingEnabled());

        String notificationDesc = getString(R.string.callsetting_noti_desc);
        this.selectedPosition = SettingsPrefs.getNotificationPosition();
        // Example: a stored position of 1 gives the description text, a space, then the middle
        // label.
        if(this.selectedPosition == 0)
        {
            notificationDesc += " " + getString(R.string.callsetting_top);
        }
        else if(this.selectedPosition == 1)
        {
            notificationDesc += " " + getString(R.string.callsetting_middle);
        }
        else if(this.selectedPosition == 2)
        {
            notificationDesc += " " + getString(R.string.callsetting_bottom);
        }
        this.notificationPref.setSummary(notificationDesc);

        // super.onResume runs last here, after the ad resumes and the preferences are refreshed.
        this.blockCallPref.setChecked(SettingsPrefs.isBlockCallEnabled());
        super.onResume();
    }

    @Override protected void onStop()
    {
        super.onStop();
        getDelegate().onStop();
    }

    /**
     * Routes every layout through the delegate so appcompat's decor holds the content.
     */
    @Override public void setContentView(int layoutResID)
    {
        getDelegate().setContentView(layoutResID);
    }

    private TextWatcher noOpWatcher = new TextWatcher()
    {
        @Override public void afterTextChanged(Editable str)
        {

        }

        @Override public void beforeTextChanged(CharSequence str, int start, int count, int after)
        {

        }

        @Override public void onTextChanged(CharSequence str, int start, int count, int after)
        {

        }
    };

    /**
     * Keeps the selection to a single row by clearing the adapter's map before marking the tapped
     * position. It stores that position, rebuilds the summary with the same mapping as onResume,
     * and closes the dialog.
     */
    private AdapterView.OnItemClickListener notificationItemClick = new AdapterView.OnItemClickListener()
    {
        @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            NotificationAdapter.ViewHolder holder = new NotificationAdapter.ViewHolder(parent);
            holder.checkBox.setClickable(false);

            CallSettingActivity.this.notificationAdapter.selectedItems.clear();
            CallSettingActivity.this.notificationAdapter.selectedItems.put(position, true);
            CallSettingActivity.this.notificationAdapter.notifyDataSetChanged();
            CallSettingActivity.this.selectedPosition = position;
            // commit saves the position synchronously, before the summary and dialog are updated.
            SettingsPrefs.sharedPreferences.edit().putInt("KEY_NOTIFICATION_POSITION", CallSettingActivity.this.selectedPosition).commit();

            String notificationDesc = getString(R.string.callsetting_noti_desc);
            if(CallSettingActivity.this.selectedPosition == 0)
            {
                notificationDesc += " " + getString(R.string.callsetting_top);
            }
            else if(CallSettingActivity.this.selectedPosition == 1)
            {
                notificationDesc += " " + getString(R.string.callsetting_middle);
            }
            else if(CallSettingActivity.this.selectedPosition == 2)
            {
                notificationDesc += " " + getString(R.string.callsetting_bottom);
            }
            CallSettingActivity.this.notificationPref.setSummary(notificationDesc);
            CallSettingActivity.this.notificationDialog.dismiss();
        }
    };
}
