/*
 * Serves several unrelated roles chosen by the type given at construction, and reads source and
 * holder to match. Type-1 objects keep a SparseArray of ViewState per index, holding a label,
 * status, attempt count, timestamp, retry time and expiry. putLabel is the only method here that
 * creates an entry, so the setters, which skip missing indexes, take effect only after it. The
 * type-0 singleton formats phone numbers and region names with PhoneNumberUtil and MetadataSource.
 * Objects built with the other constructors act as callbacks: placing a call, binding a contact
 * card, answering permission results, and feeding Rx subscribers with filtered area codes, a
 * picked contact or an address.
 */
package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.view.View;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory;
import com.google.android.datatransport.runtime.time.UptimeClock;
import com.google.android.datatransport.runtime.time.WallTimeClock;
import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.dialog.BatteryPermissionDialog;
import com.dorvivia.developer.caller.dialog.base.BaseDialogFragment;
import com.dorvivia.developer.caller.enity.AreaCodeBean;
import com.dorvivia.developer.caller.enity.ContactRowBean;
import com.dorvivia.developer.caller.enity.LocationBean;
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.ui.activity.FindNumLocationActivity;
import com.dorvivia.developer.caller.ui.activity.MyLocationActivity;
import com.dorvivia.developer.caller.ui.areacode.AreaCodeActivity;
import com.dorvivia.developer.caller.ui.contact.ContactActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.prefixmapper.PhonePrefixMap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Consumer;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;

// The meaning of source and holder depends on type.
public final class AdPlacement implements ObservableSubscriber,
        Consumer, SingleOnSubscribe, PermissionResultCallback {
    /**
     * Lazily created by getInstance as a type-0 object, so holder is a PhoneNumberUtil and
     * source a MetadataSource.
     */
    public static AdPlacement instance;

    /**
     * The placements of MyApp's ad set-up, all type 1 (ad unit ids by network index). The first
     * commit holds none of their ids, so every label stays empty until one is put.
     */
    public static final AdPlacement INTERSTITIAL = new AdPlacement(1);
    public static final AdPlacement CACHED = new AdPlacement(1);
    public static final AdPlacement OPEN_AD = new AdPlacement(1);
    public static final AdPlacement BANNER_PRIMARY = new AdPlacement(1);
    public static final AdPlacement BANNER_SECONDARY = new AdPlacement(1);
    public static final AdPlacement SCHEDULED = new AdPlacement(1);
    public static final AdPlacement QUEUED = new AdPlacement(1);
    /**
     * The home screen's banner (MainActivity).
     */
    public static final AdPlacement HOME_BANNER = new AdPlacement(1);

    /**
     * Picks the role. The one-argument constructor checks it for 1 or any other value, and both
     * subscribe methods check it for 2, 10 or any other value.
     */
    public final int type;
    public final Object source;
    public Object holder;

    public AdPlacement(int type, Object holder, Object source) {
        this.type = type;
        this.holder = holder;
        this.source = source;
    }

    /**
     * Sets the same fields as the three-argument constructor, but takes source before holder and
     * type last; the boolean is not stored.
     */
    public AdPlacement(Object source, Object holder, boolean z, int type) {
        this.type = type;
        this.source = source;
        this.holder = holder;
    }

    /**
     * Type 1 builds an empty index-to-ViewState table with an empty-string holder. Every other
     * type builds the phone-formatting pair: a PhoneNumberUtil holder and a new MetadataSource.
     */
    public AdPlacement(int type) {
        this.type = type;
        switch (type) {
            case 1:
                source = new SparseArray<>();
                holder = "";
                return;
            default:
                holder = PhoneNumberUtil.getInstance();
                source = new MetadataSource();
                return;
        }
    }

    /**
     * Class-level synchronization makes concurrent first calls share one type-0 object, and later
     * calls return it without creating another.
     */
    public static synchronized AdPlacement getInstance() {
        if (instance == null) {
            instance = new AdPlacement(0);
        }
        return instance;
    }

    /**
     * Creates the entry at index if it is absent, with status, retry time, timestamp and expiry at
     * -1 and zero attempts. An existing entry keeps those fields and only its label changes, so
     * two calls for the same index leave one entry with the later label.
     */
    public void putLabel(int index, String label) {
        SparseArray states = (SparseArray) source;
        ViewState viewState;
        synchronized (this) {
            SparseArray lockedStates = (SparseArray) source;
            ViewState fallback = new ViewState();
            fallback.status = -1;
            fallback.retryTime = -1L;
            fallback.timestamp = -1L;
            fallback.expiry = -1L;
            fallback.attempts = 0;
            fallback.label = label;
            // SparseArray.get with a default returns the fallback without storing it, so the put
            // below is what adds a new entry.
            viewState = (ViewState) lockedStates.get(index, fallback);
        }
        viewState.label = label;
        states.put(index, viewState);
    }

    /**
     * Returns an empty string when no entry exists at i.
     */
    public String getLabel(int i) {
        ViewState viewState = this.getEntry(i);
        if (viewState == null) {
            return "";
        }
        return viewState.label;
    }

    /**
     * An index with no entry counts as not valid.
     */
    public boolean isValidEntry(int i) {
        ViewState viewState = this.getEntry(i);
        return viewState != null && viewState.isValid();
    }

    /**
     * Clears only the attempt count; status and times stay, and an index with no entry is ignored.
     */
    public void resetCount(int i) {
        ViewState viewState2 = this.getEntry(i);
        if (viewState2 != null) {
            viewState2.attempts = 0;
        }
    }

    /**
     * Looks only at entry 1. It returns true when there is no entry, when the status is -1 or 2,
     * or when the entry is valid. For example, status 1 with an invalid entry gives false.
     */
    public boolean isReady() {
        boolean z = true;
        ViewState viewState = getEntry(1);
        boolean flag = true;
        if (viewState != null) {
            int vMax = viewState.status;
            flag = vMax != -1 && vMax != 2 && !viewState.isValid() ? false : z;
        }
        return flag;
    }

    /**
     * Does nothing for an index with no entry. Status 1 clears attempts and stamps the current
     * time, and status 2 adds one attempt, so three status-2 calls in a row leave attempts at 3
     * until the next status 1. Any other value is stored with no side effect.
     */
    public void setStatus(int viewState, int status) {
        ViewState localViewState = this.getEntry(viewState);
        if (localViewState != null) {
            localViewState.status = status;
            if (1 == status) {
                localViewState.attempts = 0;
                localViewState.timestamp = System.currentTimeMillis();
            }

            if (status == 2) {
                localViewState.attempts += 1;
            }

            ((SparseArray) this.source).put(viewState, localViewState);
        }
    }

    /**
     * Returns -1, the value a fresh entry starts with, when the index has no entry, so the two
     * cases read the same.
     */
    public int getStatus(int i) {
        ViewState viewState = this.getEntry(i);
        if (viewState != null) {
            return viewState.status;
        }
        return -1;
    }

    /**
     * Stores nothing for an index with no entry; otherwise the put writes the held object back
     * under the same index.
     */
    public void setExpiry(int index, long expiry) {
        ViewState viewState = this.getEntry(index);
        if (viewState != null) {
            viewState.expiry = expiry;
            ((SparseArray) this.source).put(index, viewState);
        }
    }

    public void setTimestamp(int viewHolder, long timestamp) {
        ViewState viewState = this.getEntry(viewHolder);
        if (viewState != null) {
            viewState.timestamp = timestamp;
            ((SparseArray) this.source).put(viewHolder, viewState);
        }
    }

    /**
     * Returns -1 when the index has no entry, matching a fresh entry.
     */
    public long getTimestamp(int i) {
        ViewState viewState = this.getEntry(i);
        if (viewState != null) {
            return viewState.timestamp;
        }
        return -1L;
    }

    /**
     * Like setExpiry, this is ignored when the index has no entry.
     */
    public void setRetryTime(int viewHolder, long retryTime) {
        ViewState viewState = this.getEntry(viewHolder);
        if (viewState != null) {
            viewState.retryTime = retryTime;
            ((SparseArray) this.source).put(viewHolder, viewState);
        }
    }

    /**
     * Puts the held entry back under its own index; an index with no entry stays absent.
     */
    public void saveEntry(int viewStateHolder) {
        ViewState viewState = this.getEntry(viewStateHolder);
        if (viewState != null) {
            ((SparseArray) this.source).put(viewStateHolder, viewState);
        }
    }

    /**
     * Synchronized on this, like the lookup in putLabel. It needs a type-1 object, because on
     * other types source is not a SparseArray and the cast throws. Returns null for an index with
     * no entry.
     */
    public synchronized ViewState getEntry(int index) {
        return (ViewState) ((SparseArray) source).get(index);
    }

    /**
     * An unknown type yields an empty string. Fixed-line and mobile numbers drop a leading mobile
     * token, then reparse against the main region of the country code, or "ZZ" if none. If that reparse fails, the
     * original number is formatted. An empty result falls back to the country name.
     */
    public String formatNumber(Phonenumber.PhoneNumber phoneNumber, Locale locale) {
        PhoneNumberUtil phoneUtil = (PhoneNumberUtil) this.holder;

        switch (phoneUtil.getNumberType(phoneNumber)) {
            case UNKNOWN:
                return "";
            case FIXED_LINE:
            case MOBILE:
            case FIXED_LINE_OR_MOBILE:
                String lang = locale.getLanguage();
                String country = locale.getCountry();

                String str = "";
                int countryCode = phoneNumber.getCountryCode();
                // The mobile token some countries put before mobile numbers (e.g. "9" for 54).
                str = PhoneNumberUtil.getCountryMobileToken(countryCode);

                String nationalNumber = phoneUtil.getNationalSignificantNumber(phoneNumber);
                MetadataSource metadataLoader = (MetadataSource) this.source;

                String formatted;
                // An empty token is excluded first because every string starts with the empty
                // string. With a token "9" and national number "91123456789", the reparse gets
                // "1123456789".
                if (!str.equals("") && nationalNumber.startsWith(str)) {
                    String subStr = nationalNumber.substring(str.length());
                    int code = phoneNumber.getCountryCode();
                    // Only the main region is used, so countries that share a code are reparsed
                    // as their main region.
                    String regionCode = phoneUtil.getRegionCodeForCountryCode(code);
                    Phonenumber.PhoneNumber parse;
                    try {
                        parse = phoneUtil.parse(subStr, regionCode);
                    } catch (NumberParseException e) {
                        parse = phoneNumber;
                    }
                    formatted = metadataLoader.format(parse, lang, country);
                } else {
                    formatted = metadataLoader.format(phoneNumber, lang, country);
                }

                if (formatted.length() > 0) {
                    return formatted;
                }
                return formatForLocale(phoneNumber, locale);
            // Types not listed above, such as toll-free or premium rate, skip the metadata lookup
            // and get only the region name.
            default:
                return formatForLocale(phoneNumber, locale);
        }
    }

    /**
     * Null, the unknown region "ZZ" and the non-geographic "001" give an empty string. Any other
     * code is shown as its country name in locale2.
     */
    public static String getDisplayCountry2(String s, Locale locale2) {
        return (s == null || s.equals("ZZ") || s.equals("001")) ?
                "" : new Locale("", s).getDisplayCountry(locale2);
    }

    /**
     * A country code with one region names that region directly. With several regions, the number
     * is tried against each one: exactly one match gives its name, no match leaves "ZZ" and so an
     * empty string, and a second match returns empty at once because the region is ambiguous.
     */
    public String formatForLocale(Phonenumber.PhoneNumber phoneNumber, Locale locale) {
        PhoneNumberUtil phoneNumberParser = (PhoneNumberUtil) this.holder;
        int code = phoneNumber.getCountryCode();
        List<String> list = phoneNumberParser.getRegionCodesForCountryCode(code);
        // A null list is treated as empty, which finds no match and so resolves to an empty
        // string.
        if (list == null) {
            list = new ArrayList<>(0);
        }
        List<String> regionCodes2 = Collections.unmodifiableList(list);
        if (regionCodes2.size() == 1) {
            return getDisplayCountry2(regionCodes2.get(0), locale);
        }
        String regionCode = "ZZ";
        for (String country : regionCodes2) {
            if (phoneNumberParser.isValidNumberForRegion(phoneNumber, country)) {
                if (regionCode.equals("ZZ")) {
                    regionCode = country;
                } else {
                    return "";
                }
            }
        }

        return getDisplayCountry2(regionCode, locale);
    }

    /**
     * Looks up prefix metadata in the locale's language. For country code 1 the key comes from the
     * national number j: j / 10,000,000 keeps the first three digits of a ten-digit number, then
     * 1000 is added, so j = 2125550100 gives 212 + 1000 = 1212. Other codes are used as they are.
     */
    public PhonePrefixMap formatForCountry(int i, Locale locale, long j) {
        String lang = locale.getLanguage();
        MetadataSource metadataSource = (MetadataSource) this.source;
        return metadataSource.getMetadata(i == 1 ? (int) (j / 10000000L) + 1000 : i, lang, "");
    }

    /**
     * Expects an Activity as source and the number string as holder. Without CALL_PHONE granted (a
     * check result other than 0, PERMISSION_GRANTED), only a toast is shown. With it, an analytics
     * event is logged and a direct tel: call is started.
     */
    public void callContact(Object o) {
        Activity activity = (Activity) source;
        if (ContextCompat.checkSelfPermission(activity, "android.permission.CALL_PHONE") != 0) {
            Toast.makeText(activity, R.string.grant_permission, Toast.LENGTH_SHORT).show();
        } else {
            Analytics.logEventWithLabel("contact_page_success_use", "call_with_permi");
            activity.startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:" + ((String) holder))));
        }
    }

    /**
     * Binds the ContactCardState in holder into its view holder and uses source as the Glide
     * context. Any exception while binding is caught and dropped, so a failure can leave the card
     * partly filled.
     */
    @Override
    public void accept(Object o) {
        ContactCardState contactCardState = (ContactCardState) holder;
        try {
            contactCardState.viewHolder.nameView.setText(contactCardState.name);
            contactCardState.viewHolder.phoneView.setText(contactCardState.phone);
            contactCardState.viewHolder.addressView.setText(contactCardState.address);
            Bitmap avatar = contactCardState.avatar;
            // Skips the image when there is no bitmap or it has been recycled, since a recycled
            // bitmap cannot be drawn; the avatar view then keeps what it already showed.
            if (avatar != null && !avatar.isRecycled()) {
                RequestBuilder glideBuilder = Glide.with((Context) source).load(contactCardState.avatar);
                DownsampleStrategy scaleStrategy = DownsampleStrategy.DEFAULT;
                ((RequestBuilder) glideBuilder.transform(new CircleCrop()))
                        .into(contactCardState.viewHolder.avatarView);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Whatever the result lists, shows the battery permission dialog on the holder activity's
     * fragment manager under a fixed tag.
     */
    @Override
    public void onPermissionsResult(ArrayList arrayList, boolean b) {
        BaseDialogFragment dialog = new BatteryPermissionDialog();
        FragmentManager fragmentManager = ((RealTimeLocatorActivity) holder).getSupportFragmentManager();
        dialog.show(fragmentManager, "BatteryPermissionDialog");
    }

    /**
     * Runs the Function0 callback held in source.
     */
    @Override
    public void onPermissionsDenied(ArrayList arrayList, boolean b) {
        ((Function0) source).invoke();
    }

    @Override
    public void subscribe(ContactObserver contactObserver) {
        switch (type) {
            // Filters the holder activity's area-code list by the text typed into source. An entry
            // matches when its area or area code contains the text, ignoring case, so "21" matches
            // code "212", and empty text matches every entry. The list is read while holding the
            // activity's filterLock, and the matches go to the observer as one list, which may be
            // empty.
            case 2:
                ArrayList<AreaCodeBean> result = new ArrayList<>();
                synchronized (((AreaCodeActivity) ((MultiTextWatcher) holder).target).filterLock) {
                    String t = ((Editable) source).toString().toLowerCase();
                    for (AreaCodeBean tryName : (ArrayList<AreaCodeBean>) ((AreaCodeActivity) ((MultiTextWatcher) holder).target).areaCodes) {
                        if (tryName.getArea().toLowerCase().contains(t) || tryName.getAreacode().toLowerCase().contains(t)) {
                            result.add(tryName);
                        }
                    }
                }
                ((ListObserver) contactObserver).onNext(result);
                break;
            // Here source is the tapped contact row and holder wraps the ContactActivity.
            default:
                /**
                 * 如果从查询号码归属地界面过来，则点击后不需要调用外呼界面
                 */
                if (FindNumLocationActivity.class.getName().equals(((ContactActivity) ((TypedDelegate) holder).delegate).getIntent().getStringExtra("key_act_from"))) {
                    // The caller must read the number under this exact key, leading space
                    // included; the screen then closes with RESULT_OK.
                    Intent intent = new Intent();
                    intent.putExtra(" CONTACT NUMBER", ((ContactRowBean) source).getContactsBean().getNumber());
                    ((ContactActivity) ((TypedDelegate) holder).delegate).setResult(Activity.RESULT_OK, intent);
                    ((ContactActivity) ((TypedDelegate) holder).delegate).finish();
                } else {
                    // Decides here whether an ad should show, then runs the follow-up on the UI
                    // thread with that flag and this row.
                    boolean whetherTodisplayAd = SubsConstants.shouldShowAd();
                    ((ContactActivity) ((TypedDelegate) holder).delegate).runOnUiThread(new DispatchTask2(this, (ContactRowBean) source, whetherTodisplayAd, 1));
                }
        }
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        switch (type) {
            // Reads the current position from the holder's MyLocationActivity and lets the source
            // ItemStore turn it into an address string, emitted as the single result.
            // currentLatLng must already be set, or reading its fields throws.
            case 10:
                MyLocationActivity activity = (MyLocationActivity) ((LocationHolder) holder).activity;
                LatLng currentLatLng = activity.currentLatLng;
                double latitude = currentLatLng.latitude;
                double longitude = currentLatLng.longitude;
                String address = ((ItemStore) source).resolveAddress(activity, latitude, longitude);
                emitter.onSuccess(address);
                return;
            // Reverse-geocodes the holder LocationBean in the default locale and asks for at most
            // one result. With no geocoder backend, or no address found, an empty string is
            // emitted; otherwise the emitted value is the first address line.
            default:
                Geocoder geocoder = new Geocoder(((Context) source).getApplicationContext(), Locale.getDefault());
                List<Address> fromLocation;
                if (Geocoder.isPresent()) {
                    LatLng latLng = ((LocationBean) holder).getLatLng();
                    try {
                        fromLocation = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
                    } catch (IOException e) {
                        emitter.onError(e);
                        fromLocation = null;
                    }
                } else {
                    fromLocation = null;
                }
                String line = fromLocation != null && fromLocation.size() > 0 ? fromLocation.get(0).getAddressLine(0)
                        : "";
                emitter.onSuccess(line);
                return;
        }
    }
}
