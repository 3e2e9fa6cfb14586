/*
 * Shows a searchable list of area codes. onCreate binds the layout itself, logs the page view, and
 * sets up the toolbar, a blocking spinner dialog, the search field listeners, the list adapter and
 * the ads. It then loads the codes on a separate thread. filter rebuilds displayList from the
 * shared areaCodes list by substring match and refreshes the adapter, which holds that same list.
 */
package com.dorvivia.developer.caller.ui.areacode;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.ActivityAreacodeBinding;
import com.dorvivia.developer.caller.enity.AreaCodeBean;
import com.dorvivia.developer.caller.ui.activity.BaseActivity;
import com.dorvivia.developer.ui.view.ActionListener;
import com.dorvivia.developer.ui.view.AreaCodeClickListener;
import com.dorvivia.developer.ui.view.ClickHandler2;
import com.dorvivia.developer.ui.view.BannerAdLoader;
import com.dorvivia.developer.ui.view.ExceptionPropagator;
import com.dorvivia.developer.ui.view.EditorActionListener;
import com.dorvivia.developer.ui.view.FocusBackgroundListener;
import com.dorvivia.developer.ui.view.LoadAreaCodesTask;
import com.dorvivia.developer.ui.view.MultiTextWatcher;
import com.dorvivia.developer.ui.view.AreaCodeAdapter2;
import com.dorvivia.developer.ui.view.AreaCodeItemListener;
import com.dorvivia.developer.ui.view.Analytics;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public class AreaCodeActivity extends BaseActivity {
    public ActivityAreacodeBinding binding;
    public EditText searchEdit;

    public String keyword = "";
    /**
     * Limits the area_code_success_use event to one per activity instance.
     */
    public boolean usageLogged;
    /**
     * Held while areaCodes is replaced or read off the main thread.
     */
    public final Object filterLock = new Object();
    public AreaCodeAdapter2 adapter;
    /**
     * Static, so every instance shares it and it outlives the screen; while it is null, filter
     * does nothing.
     */
    public static ArrayList areaCodes;
    /**
     * This same list object is adapter.items; filter empties and refills it in place.
     */
    public final ArrayList displayList = new ArrayList();

    public ProgressDialog loadingDialog = null;
    public final Handler handler = new Handler();

    public NativeAdView adView;
    public LinearLayout bannerLayout;
    /**
     * The itemCount used for an empty query, set apart from the size of displayList.
     */
    public int defaultCount;
    public final MultiTextWatcher textWatcher = new MultiTextWatcher(this,1);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAreacodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Analytics.logEvent("area_code_page_display");
        setSupportActionBar((Toolbar) findViewById(R.id.id_toolbar));
        ExceptionPropagator.setBooleanPref(this, "first_upload_area_code_use", true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        loadingDialog = new ProgressDialog(this);
        // Style 0 is the spinner style. Because the dialog is also not cancelable, the back key
        // does not dismiss it.
        loadingDialog.setProgressStyle(0);
        loadingDialog.setIndeterminate(true);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage(getString(R.string.loading_title));
        searchEdit = binding.inputField;
        searchEdit.addTextChangedListener(textWatcher);
        searchEdit.setOnEditorActionListener(new EditorActionListener(1));
        searchEdit.setOnFocusChangeListener(new FocusBackgroundListener(this, 0));
        binding.backButton.setOnClickListener(new AreaCodeClickListener(this, 0));
        binding.clearButton.setOnClickListener(new AreaCodeClickListener(this, 1));
        AreaCodeAdapter2 areaCodeAdapter = new AreaCodeAdapter2();
        // The adapter starts with an itemCount of 0 until filter or other code sets one.
        areaCodeAdapter.itemCount = 0;
        areaCodeAdapter.itemListener = new AreaCodeItemListener(areaCodeAdapter, 1);
        areaCodeAdapter.context = this;
        areaCodeAdapter.items = displayList;
        adapter = areaCodeAdapter;
        ((ListView) findViewById(R.id.lvAreaCode)).setAdapter(adapter);
        binding.lvAreaCode.setOnItemClickListener(areaCodeAdapter.itemListener);
        adView = findViewById(R.id.nativeAdView_ad);
        bannerLayout = findViewById(R.id.banner);
        adView.setOnClickListener(new ClickHandler2(this,1));
        BannerAdLoader.load(this, bannerLayout, "Adaptive_AreaCode",new ActionListener(this,1));
       Thread thread = new Thread(new LoadAreaCodesTask(this,0));
        // 10 is Thread.MAX_PRIORITY.
        thread.setPriority(10);
        thread.start();
    }

    /**
     * s must be non-null. The match is case-sensitive and tests both the code and the area name:
     * with s = "21", code "212" matches, and so does any area containing "21". An empty query
     * copies the whole list back but sets itemCount to defaultCount rather than the list size.
     */
    public final void filter(String s) {
        if (areaCodes == null) {
            return;
        }
        displayList.clear();
        if (!s.equals("")) {
            int size = areaCodes.size();
            for (int i1 = 0; i1 < size; i1++) {
                AreaCodeBean areaCode = (AreaCodeBean) areaCodes.get(i1);
                if (areaCode.getAreacode().contains(s) || areaCode.getArea().contains(s)) {
                    displayList.add(areaCode);
                }
            }
            // itemCount follows the number of matches, so zero matches gives a count of 0.
            adapter.itemCount = displayList.size();
        } else {
            displayList.addAll(areaCodes);
            adapter.itemCount = defaultCount;
        }
        adapter.items = displayList;
        adapter.notifyDataSetChanged();
    }

}
