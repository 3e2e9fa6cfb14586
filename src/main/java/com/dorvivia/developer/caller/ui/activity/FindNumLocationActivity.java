package com.dorvivia.developer.caller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.ActivityFindNumLocationBinding;
import com.dorvivia.developer.caller.db.AppDatabase;
import com.dorvivia.developer.caller.dialog.NumberLocationRetainDialogFragment;
import com.dorvivia.developer.caller.dialog.SatisfactionDialogFragment;
import com.dorvivia.developer.caller.enity.NumberInfo;
import com.dorvivia.developer.caller.numberlocator.ui.NumberSearchHistoryActivity;
import com.dorvivia.developer.caller.ui.contact.ContactActivity;
import com.dorvivia.developer.caller.ui.feedback.FeedbackActivity;
import com.dorvivia.developer.ui.view.ActionHandler;
import com.dorvivia.developer.ui.view.Analytics;
import com.dorvivia.developer.ui.view.BaseActivityCallbacks;
import com.dorvivia.developer.ui.view.BlockDatabaseHelper;
import com.dorvivia.developer.ui.view.Country;
import com.dorvivia.developer.ui.view.CountryInfo;
import com.dorvivia.developer.ui.view.DatabaseHolder;
import com.dorvivia.developer.ui.view.FindNumLocationResultHandler;
import com.dorvivia.developer.ui.view.FindNumberLauncher;
import com.dorvivia.developer.ui.view.LocationLookupCoroutineKt;
import com.dorvivia.developer.ui.view.MultiTextWatcher;
import com.dorvivia.developer.ui.view.OptionsDialog;
import com.dorvivia.developer.ui.view.PolicyLauncher;
import com.dorvivia.developer.ui.view.PreferenceHelper;
import com.dorvivia.developer.ui.view.SatisfactionClickListener;
import com.dorvivia.developer.ui.view.SatisfactionDialogListener;
import com.dorvivia.developer.ui.view.SearchType;
import com.dorvivia.developer.ui.view.SelectedItem;
import com.dorvivia.developer.ui.view.VipSubscriptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * desc: number locator. The user types a number (or picks one from contacts or the search history),
 * it is parsed into a NumberInfo (region, number type, carrier, map position from Datas.db) and
 * handed to FindNumberLauncher: subscribers go straight to NumberLocationActivity, everyone else
 * through NumberSearchingAnimActivity. Each search is saved to the history.
 */
public class FindNumLocationActivity extends BaseActivity implements SatisfactionDialogListener,
        BaseActivityCallbacks {

    /**
     * Read by helpers only to touch the class; they carry no state.
     */
    public static boolean isActive;
    public static boolean isShowing;
    public static boolean active;
    public static boolean DEFAULT_BOOLEAN_VALUE;
    public static boolean DEFAULT_FLAG;
    /**
     * Set while the search interstitial is on screen (MultiModeCallback mode 18); a search made
     * right after it skips the result page's interstitial.
     */
    public static boolean adShown;

    /**
     * The same binding under the two names the helpers use.
     */
    public ActivityFindNumLocationBinding mBinding;
    public ActivityFindNumLocationBinding binding;

    /**
     * Number search history DAO; FindNumberLauncher saves every search through it.
     */
    public DatabaseHolder numberSearchDao;
    /**
     * Datas.db: calling codes, city and country coordinates.
     */
    public BlockDatabaseHelper database;

    public ActivityResultLauncher<Intent> numberLocationLauncher;
    public ActivityResultLauncher<Intent> searchingLauncher;
    public ActivityResultLauncher<Intent> contactLauncher;
    public ActivityResultLauncher<Intent> historyLauncher;

    /**
     * False while the input is filled in by code, so the text watcher starts no lookup.
     */
    public boolean textWatcherEnabled = true;
    /**
     * Same guard as textWatcherEnabled, checked by the text watcher (MultiTextWatcher kind 5).
     */
    public boolean selectingNumber;
    /**
     * True until the user first types, so "enter_num" is logged once.
     */
    public boolean firstInput = true;
    public boolean searchRequested;
    public boolean searchInProgress;
    public boolean resultShown;
    public boolean returnedFromResult;
    /**
     * True while the searching screen started by the last search has not returned.
     */
    public boolean pendingResult;
    public boolean toggled;
    /**
     * Passed to the history save: true when the "new history" flag need not be stored again.
     */
    public boolean source;

    public String inputNumber;
    /**
     * The number text of the last search shown; a repeat search of the same text shows the result
     * page's interstitial.
     */
    public String lastNumber;
    public NumberInfo lastResult;

    public PreferenceHelper preferenceHelper;
    public CountryInfo countryInfo;
    public Country selectedCountry;

    /**
     * ISO region used to parse numbers typed without a leading "+".
     */
    public String regionCode;
    /**
     * English place name of the last lookup, the key of its city coordinates in Datas.db.
     */
    public String locationText;
    public double latitude;
    public double longitude;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable pendingLookup;
    public SatisfactionDialogFragment satisfactionDialog;
    private boolean satisfactionAsked;

    /**
     * Searches the field's current text as an entered number, with no start or finish callbacks.
     */
    public View.OnClickListener searchClickListener = v -> {
        searchNumber(mBinding.etNumber.getText().toString(), SearchType.EnterNumberSearch, null, null);
    };

    /**
     * Entry used by the contact pick (FindNumLocationResultHandler mode 0).
     */
    public static void searchNumberDefault(FindNumLocationActivity activity, String number, SearchType type, Function0 onFinish, int mask) {
        // Searches the picked number with the given type; no onStart callback is run.
        activity.searchNumber(number, type, null, onFinish);
    }

    /**
     * Entry used by the retain dialog's "have a look": searches the typed number.
     */
    public static void search(FindNumLocationActivity activity, String number, SearchType type, Function0 onFinish, int mask) {
        // A null type is searched as an entered number.
        activity.searchNumber(number, type != null ? type : SearchType.EnterNumberSearch, null, onFinish);
    }

    /**
     * Exit chosen in the retain dialog.
     */
    public static void exitPage(FindNumLocationActivity activity) {
        activity.finish();
    }

    /**
     * Looks the number up and opens its result. An input shorter than two characters or one that
     * cannot be a phone number shows the screen's own error instead. onStart runs before the
     * lookup, onFinish after it, whatever the outcome.
     */
    public void searchNumber(String number, SearchType type, Function0 onStart, Function0 onFinish) {
        // A null number counts as empty. The trimmed text is what gets checked and parsed, so " 5
        // " is one character and is rejected.
        String input = number == null ? "" : number.trim();
        // Inputs shorter than two characters are rejected before any parsing.
        if (input.length() < 2) {
            Toast.makeText(FindNumLocationActivity.this, getString(R.string.searchnumber_toinput),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // A second search while one is running is dropped without a message. The flag is cleared
        // on a parse failure, after handing off to the searching screen, and by applyToggle,
        // refresh or reset.
        if (searchInProgress) {
            return;
        }
        searchInProgress = true;
        inputNumber = input;
        // The button stays off until a parse failure, onSearchComplete, applyToggle(false) or
        // refresh turns it back on.
        mBinding.actionButton.setClickable(false);
        if (onStart != null) {
            onStart.invoke();
        }
        NumberInfo numberInfo;
        try {
            // The lookup runs on the calling thread, including the Datas.db reads.
            numberInfo = lookupNumber(input);
        } catch (NumberParseException e) {
            // The flag and the button are restored before onFinish, so the next attempt can go
            // through.
            searchInProgress = false;
            mBinding.actionButton.setClickable(true);
            Analytics.logEventWithLabel("number_location_search_result", "fail_wrong_number");
            Toast.makeText(FindNumLocationActivity.this, getString(R.string.please_enter_a_valid_phone_number),
                    Toast.LENGTH_SHORT).show();
            if (onFinish != null) {
                onFinish.invoke();
            }
            return;
        }
        // Once a number is found, onBackPressed no longer offers the retain dialog.
        lastResult = numberInfo;
        // Subscribers see the result at once (mode 0); others go through the searching screen.
        int mode = VipSubscriptions.vipActive ? 0 : 1;
        // adShown tells the launcher an interstitial was just shown. The launcher also saves the
        // search to the history.
        new FindNumberLauncher(this, adShown, numberInfo, type, mode).invoke();
        // On the searching-screen path the flag is cleared at once, and pendingResult holds back
        // the satisfaction dialog. On the subscriber path searchInProgress stays set until this
        // screen refreshes.
        if (mode != 0) {
            pendingResult = true;
            searchInProgress = false;
        }
        // Runs once the result has been handed off, not when the user comes back from it.
        if (onFinish != null) {
            onFinish.invoke();
        }
    }

    /**
     * Parses the number against regionCode and collects what the result page shows. Throws
     * NumberParseException when the text is not a valid phone number.
     */
    public NumberInfo lookupNumber(String number) throws NumberParseException {
        PhoneNumberUtil parser = PhoneNumberUtil.getInstance();
        // Text without "+" is read in regionCode. For example, with "GB", "020 7946 0000" parses
        // to calling code 44.
        Phonenumber.PhoneNumber numberModel = parser.parse(number, regionCode);
        // The searching screen goes on only for valid numbers, so only those are taken here.
        if (!parser.isValidNumber(numberModel)) {
            throw new NumberParseException(NumberParseException.ErrorType.NOT_A_NUMBER,
                    "The string supplied is not a valid phone number.");
        }
        // The device's primary locale decides the language of the region name.
        Locale locale = getResources().getConfiguration().locale;
        PhoneNumberOfflineGeocoder geocoder = PhoneNumberOfflineGeocoder.getInstance();
        // 查询号码归属地
        String location = geocoder.getDescriptionForNumber(numberModel, locale);
        // Empty when the geocoder has no description for the number; the "unknown" text is shown
        // then.
        if (TextUtils.isEmpty(location)) {
            location = getString(R.string.unknown);
        }
        //查询号码是什么类型
        String typeString; // 设置默认值
        // Maps by ordinal, so the case numbers depend on the order of the type enum;
        // reordering it would silently change every label shown. Ordinal 11 and any value past
        // it both read as unknown.
        switch (parser.getNumberType(numberModel).ordinal()) {
            case 0:
                typeString = getString(R.string.type_fixed_line);
                break;
            case 1:
                typeString = getString(R.string.type_mobile);
                break;
            case 2:
                typeString = getString(R.string.type_fixed_line_or_mobile);
                break;
            case 3:
                typeString = getString(R.string.type_toll_free);
                break;
            case 4:
                typeString = getString(R.string.type_premium_rate);
                break;
            case 5:
                typeString = getString(R.string.type_shared_cost);
                break;
            case 6:
                typeString = getString(R.string.type_voip);
                break;
            case 7:
                typeString = getString(R.string.type_personal_number);
                break;
            case 8:
                typeString = getString(R.string.type_pager);
                break;
            case 9:
                typeString = getString(R.string.type_uan);
                break;
            case 10:
                typeString = getString(R.string.type_voice_mail);
                break;
            case 11:
                typeString = getString(R.string.type_unknown);
                break;
            default:
                typeString = getString(R.string.type_unknown);
                break;
        }
        // 查询服务商
        // Carrier names are asked for in Locale.US; only mobile-type numbers have one.
        String carrierString = PhoneNumberToCarrierMapper.getInstance().getNameForNumber(numberModel, Locale.US);
        if (TextUtils.isEmpty(carrierString)) {
            carrierString = getString(R.string.searchnumber_unknown);
        }
        // The calling code without "+", for example 44 for a UK number; it is the key for every
        // Datas.db lookup below.
        int countryCallingCode = numberModel.getCountryCode();
        LatLng position = null;
        LatLngBounds countryPosition = null;
        String shownLocation = location;
        try {
            // Coordinates and text are reset first so a failed lookup cannot reuse the previous
            // search's position.
            latitude = 0.0;
            longitude = 0.0;
            // get city name in English, the key of the city coordinates
            locationText = geocoder.getDescriptionForNumber(numberModel, Locale.ENGLISH);
            LatLng latLng = database.getCityLatLng(countryCallingCode, locationText);
            // Uses the region text in the device language when that language counts as local for
            // this calling code, otherwise the English name.
            if (!database.hasLanguage(countryCallingCode, locale.getLanguage()) && !TextUtils.isEmpty(locationText)) {
                shownLocation = locationText;
            }
            // centre, north-east and south-west of the number's country
            LatLng[] briefLatlng = database.getLatLngs(countryCallingCode);
            // Without a city match, the centre stored for the number's country is used.
            position = latLng != null ? latLng : briefLatlng[0];
            // Bounds are built only when both corners are known; the south-west corner goes first,
            // as LatLngBounds requires.
            if (briefLatlng[1] != null && briefLatlng[2] != null) {
                countryPosition = new LatLngBounds(briefLatlng[2], briefLatlng[1]);
            }
            // With neither city nor country coordinates, position stays null and latitude and
            // longitude stay 0.0.
            if (position != null) {
                latitude = position.latitude;
                longitude = position.longitude;
            }
        } catch (Exception e) {
            // A Datas.db failure does not fail the search. The result keeps whatever was read
            // before the failure, and position or bounds not reached stay null.
            e.printStackTrace();
        }
        // Passes the calling code as text, for example "44", and the national significant number:
        // the digits without calling code or trunk prefix, so "020 7946 0000" gives "2079460000".
        return new NumberInfo(null, String.valueOf(countryCallingCode),
                parser.getNationalSignificantNumber(numberModel), shownLocation, typeString,
                carrierString, position, countryPosition);
    }

    /**
     * ISO code of the SIM's country, else the network's, else the device locale's; "US" when
     * none is known.
     */
    public static String getRegion(Context context) {
        String region = null;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            region = telephonyManager.getSimCountryIso();
            if (TextUtils.isEmpty(region)) {
                region = telephonyManager.getNetworkCountryIso();
            }
        }
        if (TextUtils.isEmpty(region)) {
            // The locale's country can be empty too, for example for a language-only locale.
            region = Locale.getDefault().getCountry();
        }
        // The telephony ISO codes come in lower case, for example "gb", so they are upper-cased to
        // the "GB" form that libphonenumber's region arguments use.
        return TextUtils.isEmpty(region) ? "US" : region.toUpperCase(Locale.US);
    }

    /**
     * Runs a lookup for the text being typed, replacing one still waiting; nothing runs while the
     * input is being filled in by code.
     */
    public void runLookup(Runnable task) {
        // While the input is being filled in by code, the lookup is dropped, not delayed.
        if (!textWatcherEnabled) {
            return;
        }
        // Only the newest text is looked up: each change cancels the waiting task. Keys typed less
        // than 300 ms apart therefore run a single lookup, 300 ms after the last one.
        if (pendingLookup != null) {
            handler.removeCallbacks(pendingLookup);
        }
        pendingLookup = task;
        handler.postDelayed(task, 300);
    }

    /**
     * Called by FindNumberLauncher once the result page is opened.
     */
    public void onSearchComplete() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hides the keyboard so the result is not covered. searchInProgress is not changed
            // here; applyToggle, refresh or reset clear it.
            imm.hideSoftInputFromWindow(mBinding.etNumber.getWindowToken(), 0);
        }
        mBinding.actionButton.setClickable(true);
    }

    /**
     * A search is starting (true) or over (false): the search button only takes clicks when none
     * is running.
     */
    public void applyToggle(boolean searching, SearchType searchType) {
        searchInProgress = searching;
        mBinding.actionButton.setClickable(!searching);
    }

    /**
     * Clears the input without starting a lookup.
     */
    public void reset() {
        // The previous watcher state is restored rather than set to true, so a reset during
        // another filling-in by code keeps the watcher off.
        boolean watcherEnabled = textWatcherEnabled;
        textWatcherEnabled = false;
        // selectingNumber is raised too, because the text watcher checks that flag.
        selectingNumber = true;
        mBinding.etNumber.setText("");
        selectingNumber = false;
        textWatcherEnabled = watcherEnabled;
        // INVISIBLE keeps the button's space, so the input does not shift.
        mBinding.clearButton.setVisibility(View.INVISIBLE);
        // Also frees the search button from a search that never finished.
        searchInProgress = false;
    }

    /**
     * Back on this screen after a search: the button takes clicks again, and after the first
     * result the satisfaction dialog is offered once.
     */
    public void refresh() {
        searchInProgress = false;
        mBinding.actionButton.setClickable(true);
        // The dialog waits while a searching screen is still out (pendingResult), shows at most
        // once per activity instance, and never when isUnavailable() is true.
        if ((resultShown || returnedFromResult) && !pendingResult && !satisfactionAsked && !isUnavailable()) {
            satisfactionAsked = true;
            satisfactionDialog = new SatisfactionDialogFragment();
            satisfactionDialog.show(getSupportFragmentManager(), "SatisfactionDialogFragment");
        }
        // Both flags are cleared on every refresh, so only a fresh return from a result can
        // trigger the dialog on the next one.
        resultShown = false;
        returnedFromResult = false;
    }

    /**
     * The default country changed: numbers without "+" are read with its calling code, shown
     * before the input. A country picked on this screen comes before the saved default one, and
     * that one before the device's region.
     */
    public void updateCountryUi() {
        if (selectedCountry != null) {
            // A country picked here keeps its iso as given; only the saved default one is
            // upper-cased.
            regionCode = selectedCountry.iso;
        } else if (countryInfo != null && !TextUtils.isEmpty(countryInfo.iso)) {
            regionCode = countryInfo.iso.toUpperCase(Locale.US);
        }
        // Returns 0 for a region libphonenumber does not know, and the shown code then stays as it
        // was. For example, "GB" gives 44, shown as "+44".
        int callingCode = PhoneNumberUtil.getInstance().getCountryCodeForRegion(regionCode);
        if (callingCode != 0) {
            mBinding.countryCode.setText("+" + callingCode);
        }
    }

    /**
     * The same digits mean another number in another country, so the last result no longer
     * stands.
     */
    public void updateLocationUi() {
        // With lastResult cleared, onBackPressed offers the retain dialog again for typed text.
        lastResult = null;
        lastNumber = null;
    }

    @Override
    public void onPositiveButtonClicked() {
        if (satisfactionDialog != null) {
            new SatisfactionClickListener(satisfactionDialog, 0).onClick(mBinding.getRoot());
        }
    }

    @Override
    public void showConfirmFeedbackDialog() {
        if (satisfactionDialog != null) {
            new SatisfactionClickListener(satisfactionDialog, 1).onClick(mBinding.getRoot());
        }
    }

    /**
     * The rate dialog (offered after a "great" answer) asks for feedback on a low rating.
     */
    @Override
    public void onShowFeedback() {
        startActivity(new Intent(this, FeedbackActivity.class));
    }

    /**
     * A high rating in the rate dialog opens the store page.
     */
    @Override
    public void onRateInStore() {
        PolicyLauncher.open(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityFindNumLocationBinding.inflate(getLayoutInflater());
        // Both names point to one binding; they must be set before any listener or helper reads
        // either of them.
        binding = mBinding;
        setContentView(mBinding.getRoot());

        // The databases are fetched before any input is taken, so a search never meets a null one.
        database = BlockDatabaseHelper.getInstance(this);
        numberSearchDao = AppDatabase.getInstance(this).numberSearchHistoryDao();
        // The device region comes first; updateCountryUi replaces it with a picked or saved
        // country.
        regionCode = getRegion(this);
        updateCountryUi();

        // Activity Result launchers have to be registered before the activity is started, so this
        // happens in onCreate.
        numberLocationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new FindNumLocationResultHandler(this, 3));
        searchingLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new FindNumLocationResultHandler(this, 2));
        contactLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new FindNumLocationResultHandler(this, 0));
        historyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new FindNumLocationResultHandler(this, 1));

        mBinding.etNumber.addTextChangedListener(new MultiTextWatcher(this, 5));
        mBinding.etNumber.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext()
                        .getSystemService(INPUT_METHOD_SERVICE);
                // Hides the keyboard before searching so the result fields are not covered.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(),
                            0);
                }
                // Returning true marks the action as handled, so no default search handling runs
                // as well.
                searchNumber(v.getText().toString(), SearchType.EnterNumberSearch, null, null);
                return true;
            }
            return false;
        });
        // The calling code opens the default-country list; the row picked there becomes this
        // screen's country.
        FindNumLocationResultHandler countryHandler = new FindNumLocationResultHandler(this, 3);
        mBinding.countryCode.setOnClickListener(v -> new OptionsDialog(this, (view, country) ->
                countryHandler.onItemSelected(view, new SelectedItem(country.getCountryShort()))).show());
        mBinding.clearButton.setOnClickListener(v -> reset());
        mBinding.actionButton.setOnClickListener(searchClickListener);
        mBinding.historyButton.setOnClickListener(v ->
                historyLauncher.launch(new Intent(this, NumberSearchHistoryActivity.class)));
        mBinding.contactButton.setOnClickListener(v -> {
            // ContactActivity returns the picked number instead of calling it when it knows it
            // was opened from here.
            Intent intent = new Intent(this, ContactActivity.class);
            intent.putExtra("key_act_from", FindNumLocationActivity.class.getName());
            contactLauncher.launch(intent);
        });

        // The saved default country is read off the main thread; the hint follows once it is in.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> LocationLookupCoroutineKt.lookupLocation(this, () -> {
                    // Runs once the saved country is loaded; a country picked on this screen still
                    // wins over it. The load is tied to the lifecycle scope and stops when the
                    // activity is destroyed.
                    updateCountryUi();
                    return Unit.INSTANCE;
                }, continuation));
    }

    /**
     * Leaving with a typed number that was never searched offers the retain dialog first.
     */
    @Override
    public void onBackPressed() {
        // The retain dialog is offered only when nothing was found, text is present and the dialog
        // is not already showing, so repeated back presses do not stack dialogs.
        if (!resultShown && lastResult == null && mBinding.etNumber.getText().length() > 0
                && getSupportFragmentManager().findFragmentByTag("NumberLocationRetainDialogFragment") == null) {
            NumberLocationRetainDialogFragment dialog = new NumberLocationRetainDialogFragment();
            dialog.setListener(new ActionHandler(this, 0));
            dialog.show(getSupportFragmentManager(), "NumberLocationRetainDialogFragment");
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow closes the screen directly and never offers the retain dialog.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Drops a lookup still waiting out its 300 ms delay, so it cannot run against the views
        // after destroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
