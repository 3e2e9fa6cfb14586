package com.dorvivia.developer.caller.ui.areacode;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.ActivityIsdcodeBinding;
import com.dorvivia.caller.id.phone.number.location.databinding.DialogIsdCodeDetailBinding;
import com.dorvivia.developer.caller.enity.IsdCodeBean;
import com.dorvivia.developer.caller.ui.activity.BaseActivity;
import com.dorvivia.developer.caller.ui.isd.IsdCodeAdapter;
import com.dorvivia.developer.ui.view.ActionListener;
import com.dorvivia.developer.ui.view.Analytics;
import com.dorvivia.developer.ui.view.BannerAdLoader;
import com.dorvivia.developer.ui.view.BlockDatabaseHelper;
import com.dorvivia.developer.ui.view.ClickHandler2;
import com.dorvivia.developer.ui.view.EditorActionListener;
import com.dorvivia.developer.ui.view.ExceptionPropagator;
import com.dorvivia.developer.ui.view.FocusBackgroundListener;
import com.dorvivia.developer.ui.view.MultiTextWatcher;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

/**
 * Country calling-code picker with search, a list filled from the IsdCode table of Datas.db, a
 * native ad and an adaptive banner. A tap on a row shows that country's code and names.
 */
public class IsdCodeActivity extends BaseActivity implements IsdCodeAdapter.OnItemClickListener, View.OnClickListener {
    public ActivityIsdcodeBinding binding;
    public EditText searchInput;
    public LinearLayout bannerContainer;
    public NativeAdView nativeAdView;
    public static final int DEFAULT_CODE = 0;
    /**
     * Limits the country_code_success_use event to one per activity instance.
     */
    public boolean usageLogged;

    public RecyclerView countryList;
    public final ArrayList isdCodeList = new ArrayList();
    public IsdCodeAdapter adapter;

    /**
     * Created along with the instance, so the same watcher object is attached in onCreate.
     */
    public final MultiTextWatcher searchWatcher = new MultiTextWatcher(this, 6);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIsdcodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Analytics.logEvent("country_code_page_display");
        // Stores a flag that this page has been opened.
        ExceptionPropagator.setBooleanPref(this, "first_upload_isd_code_use", true);
        setSupportActionBar((Toolbar) findViewById(R.id.id_toolbar));
        // Turns off the default title; the toolbar layout is expected to show its own content.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        searchInput = findViewById(R.id.etSearch);
        searchInput.addTextChangedListener(searchWatcher);
        searchInput.setOnEditorActionListener(new EditorActionListener(3));
        searchInput.setOnFocusChangeListener(new FocusBackgroundListener(this, 2));
        binding.clearButton.setOnClickListener(this);
        countryList = binding.rvIsdCode;
        countryList.setLayoutManager(new LinearLayoutManager(this));
        IsdCodeAdapter isdCodeAdapter = new IsdCodeAdapter();
        isdCodeAdapter.context = this;
        // The adapter shares this exact list instance, so filter refills it in place.
        isdCodeAdapter.items = isdCodeList;
        isdCodeAdapter.onItemClickListener = this;
        adapter = isdCodeAdapter;
        countryList.setAdapter(adapter);
        // Starts with empty text, which lists every row.
        filter("");
        nativeAdView = (NativeAdView)findViewById(R.id.nativeAdView_ad);
        bannerContainer = (LinearLayout)findViewById(R.id.banner);
        nativeAdView.setOnClickListener(new ClickHandler2(this, 25));
        BannerAdLoader.load(this, bannerContainer, "Adaptive_CountryCode", new ActionListener(this, 8));
    }

    /**
     * Refills isdCodeList from BlockDatabaseHelper.searchIsdCodes: an empty text lists every row,
     * otherwise rows whose code, short name or full name contain it. No match leaves the list empty.
     */
    public final void filter(String text) {
        isdCodeList.clear();
        Cursor cursor = BlockDatabaseHelper.getInstance(this).searchIsdCodes(text);
        try {
            if (cursor.moveToFirst()) {
                do {
                    String isdCode = cursor.getString(cursor.getColumnIndex("isd_code"));
                    String countryShort = cursor.getString(cursor.getColumnIndex("country_short"));
                    String countryFull = cursor.getString(cursor.getColumnIndex("country_full"));
                    isdCodeList.add(new IsdCodeBean(isdCode, countryShort, countryFull));
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the tapped country's calling code, full name and short name; a tap outside closes it.
     */
    @Override
    public final void onItemClick(View view, int position) {
        IsdCodeBean isdCodeBean = (IsdCodeBean) isdCodeList.get(position);
        DialogIsdCodeDetailBinding detail = DialogIsdCodeDetailBinding.inflate(getLayoutInflater());
        detail.tvIsdCode.setText(isdCodeBean.getIsdcode());
        detail.tvCountryFull.setText(isdCodeBean.getCountryFull());
        detail.tvCountryShort.setText(isdCodeBean.getCountryShort());
        Dialog dialog = new Dialog(this);
        // 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(detail.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * The clear button empties the search text, which lists every row again.
     */
    @Override
    public final void onClick(View view) {
        searchInput.setText("");
    }
}
