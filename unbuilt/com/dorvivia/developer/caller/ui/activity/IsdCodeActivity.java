package com.dorvivia.developer.caller.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.MyApp;
import com.dorvivia.developer.ui.view.ActionListener;
import com.dorvivia.developer.ui.view.Analytics;
import com.dorvivia.developer.ui.view.BannerAdLoader;
import com.dorvivia.developer.ui.view.ChoiceAdapter;
import com.dorvivia.developer.ui.view.ClickHandler2;
import com.dorvivia.developer.ui.view.DispatchRunnable3;
import com.dorvivia.developer.ui.view.EditorActionListener;
import com.dorvivia.developer.ui.view.ExceptionPropagator;
import com.dorvivia.developer.ui.view.MultiTextWatcher;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

/**
 * Country calling-code picker with search, a list filled in the background, a native ad and an
 * adaptive banner.
 */
public class IsdCodeActivity extends BaseActivity {
    public EditText searchInput;
    public LinearLayout bannerContainer;
    public NativeAdView nativeAdView;
    public static final int DEFAULT_CODE = 0;

    public ListView countryList;
    public ArrayList countryCodes;
    public ChoiceAdapter adapter;

    /**
     * Created along with the instance, so the same watcher object is attached in onCreate.
     */
    public final MultiTextWatcher searchWatcher = new MultiTextWatcher(this, 7);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isdcode);
        Analytics.logEvent("country_code_page_display");
        // Stores a flag that this page has been opened.
        ExceptionPropagator.saveBoolean(this, "first_upload_isd_code_use", true);
        setSupportActionBar((Toolbar) findViewById(R.id.id_toolbar));
        // Turns off the default title; the toolbar layout is expected to show its own content.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        searchInput = findViewById(R.id.etSearch);
        searchInput.addTextChangedListener(searchWatcher);
        searchInput.setOnEditorActionListener(new EditorActionListener(3));
        countryList = findViewById(R.id.lvIsdCode);
        // Starts empty; the list is filled later from the background task.
        countryCodes = new ArrayList();
        // Runs on the shared executor so the initial load, with empty text, does not block the
        // main thread.
        MyApp.getSharedExecutor().execute(new DispatchRunnable3(this, "", false, 10));
        nativeAdView = (NativeAdView)findViewById(R.id.nativeAdView_ad);
        bannerContainer = (LinearLayout)findViewById(R.id.banner);
        nativeAdView.setOnClickListener(new ClickHandler2(this, 25));
        BannerAdLoader.load(this, bannerContainer, "Adaptive_CountryCode", new ActionListener(this, 8));
    }
}
