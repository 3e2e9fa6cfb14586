package com.dorvivia.developer.caller.ui.contact;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.ActivityContactDetailBinding;
import com.dorvivia.developer.caller.ui.activity.BaseActivity;
import com.dorvivia.developer.caller.ui.calllog.CallLogActivity;
import com.dorvivia.developer.caller.util.ContactUtils;
import com.dorvivia.developer.ui.view.ActionRunnable3;
import com.dorvivia.developer.ui.view.ActivityHolder;
import com.dorvivia.developer.ui.view.BlockDatabaseHelper;
import com.dorvivia.developer.ui.view.ContactDetailClickListener;
import com.dorvivia.developer.ui.view.ContactDetailHandler;
import com.dorvivia.developer.ui.view.ContactEmitterImpl;
import com.dorvivia.developer.ui.view.MultiModeCallback;
import com.dorvivia.developer.ui.view.PreferenceStore;
import com.dorvivia.developer.ui.view.StreetInfoWindowAdapter2;
import com.dorvivia.developer.ui.view.TypedDelegate;
import com.dorvivia.developer.ui.view.ViewBindingAction;
import com.dorvivia.developer.ui.view.ViewCallbackAdapter;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Detail of a number picked from the contacts or the call log: the contact's name, the number,
 * its carrier and place, and the place on a map. From here the number can be copied, called,
 * messaged, blocked or saved as a contact; the satellite map and the route are paid features.
 * Extras: " CONTACT NUMBER", "CONTACT NAME", and "key_act_from" naming the list it came from.
 */
public class ContactDetailActivity extends BaseActivity {
    /**
     * Request code of the unlock screen the paid map features open. The helpers read it under
     * all three names.
     */
    public static final int requestCode = 564;
    /**
     * Both aliases equal requestCode, 564.
     */
    public static final int flag = requestCode;
    public static final int initMarker = requestCode;

    public ActivityContactDetailBinding binding;
    /**
     * This activity, for the helpers that need it as a context or as the host of a dialog.
     */
    public BaseActivity context;
    /**
     * This is the same object as context, for helpers that read this name.
     */
    public BaseActivity hostActivity;
    public String phoneNumber;
    /**
     * The number the add or edit contact action looks up.
     */
    public String contact;
    /**
     * The number's place in the screen's language, as the location line shows it.
     */
    public String locationInfo = "";
    /**
     * The place's name for the map marker, and its coordinates; both coordinates 0 mean none.
     */
    public String locationName = "";
    public double latitude;
    public double longitude;
    public BlockDatabaseHelper countryDatabase;
    public PreferenceStore preferences = PreferenceStore.INSTANCE;
    public GoogleMap map;
    public Marker marker;
    /**
     * True when the call log, not the contacts, led here.
     */
    public boolean fromCallLog;
    /**
     * Subscriptions started by the helpers for this screen.
     */
    public final ArrayList subscriptions = new ArrayList();
    public final ContactDetailHandler handler = new ContactDetailHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContactDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        hostActivity = this;

        Intent intent = getIntent();
        // The key begins with a space, and the sending list must put the number under exactly that
        // key.
        phoneNumber = intent.getStringExtra(" CONTACT NUMBER");
        // The contact action starts from the number shown.
        contact = phoneNumber;
        String name = intent.getStringExtra("CONTACT NAME");
        // This is only true when key_act_from holds CallLogActivity's class name. A missing extra
        // counts as the contacts list.
        fromCallLog = CallLogActivity.class.getName().equals(intent.getStringExtra("key_act_from"));

        // With no name passed, or an empty one, the name line shows the number.
        binding.nameText.setText(TextUtils.isEmpty(name) ? phoneNumber : name);
        binding.primaryText.setText(phoneNumber);
        // Without the contacts permission the lookup finds nothing, and the button offers to add.
        binding.contactButton.setText(ContactUtils.findContactUri(this, phoneNumber) == null ? R.string.contact_add : R.string.contact_edit);

        binding.copyButton.setOnClickListener(new ContactDetailClickListener(this, 0));
        binding.callButton.setOnClickListener(new ContactDetailClickListener(this, 1));
        binding.backButton.setOnClickListener(new ContactDetailClickListener(this, 2));
        binding.smsButton.setOnClickListener(new ContactDetailClickListener(this, 4));
        binding.blockButton.setOnClickListener(new ContactDetailClickListener(this, 5));
        binding.contactButton.setOnClickListener(new ContactDetailClickListener(this, 6));
        binding.satelliteButton.setOnClickListener(new ContactDetailClickListener(this, 7));
        binding.routeButton.setOnClickListener(new ContactDetailClickListener(this, 8));
        binding.ivNotice.setOnClickListener(v -> new ViewBindingAction(this, 3).invoke());

        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        // A commit after the state was saved is still made. The fragment is then added but not
        // kept in that saved state.
        getSupportFragmentManager().beginTransaction().replace(R.id.map_container, mapFragment).commitAllowingStateLoss();
        // The map can arrive before the lookup has set coordinates. updateLocationViews then
        // returns without a marker, and one is placed on a later call.
        mapFragment.getMapAsync(googleMap -> {
            map = googleMap;
            map.setInfoWindowAdapter(new StreetInfoWindowAdapter2(this));
            updateLocationViews(this);
        });

        // The number's place, carrier and coordinates; the results come back on the main thread.
        // That lookup reports through the screen itself and not through its emitter.
        ViewCallbackAdapter locationLookup = new ViewCallbackAdapter(this, 7);
        // This runs on an io thread and is cancelled with the screen's disposables.
        disposables.add(Schedulers.io().scheduleDirect(() -> locationLookup.subscribe(null)));
        // Whether the real-time locator notice was already opened, for the notice icon.
        disposables.add(Observable.create(new ActivityHolder(this, 9)).subscribeOn(Schedulers.io()).subscribe());
        // The name the number is saved under, when it belongs to a contact.
        MultiModeCallback nameLookup = new MultiModeCallback(this, 30);
        TypedDelegate nameLine = new TypedDelegate(this, 30);
        // onComplete follows the lookup's return, so the stream ends. A thrown error goes to the
        // error handler instead.
        disposables.add(Observable.create(emitter -> {
                    nameLookup.subscribe(new ContactEmitterImpl(emitter));
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nameLine::accept, error -> {
                    // Without the contacts permission the name line keeps what the list passed.
                }));
    }

    /**
     * True once the screen is being destroyed, finished or recreated; late results then leave
     * its views alone.
     */
    public final boolean isPageClosed() {
        return isUnavailable();
    }

    public final void showSatelliteMap() {
        // The map is null until getMapAsync delivers it, and a tap before then does nothing.
        if (map != null) {
            map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        }
    }

    /**
     * Puts the marker on the number's place and moves the map there, once both the map and the
     * coordinates are known.
     */
    public static void updateLocationViews(ContactDetailActivity activity) {
        // Results that arrive after the screen closed, or before the map exists, place no marker.
        if (activity.isPageClosed() || activity.map == null) {
            return;
        }
        // 0,0 means no coordinates, so a place at exactly 0,0 is never marked.
        if (activity.latitude == 0.0d && activity.longitude == 0.0d) {
            return;
        }
        LatLng position = new LatLng(activity.latitude, activity.longitude);
        // Only one marker is ever added. Later calls move it and rename it.
        if (activity.marker == null) {
            activity.marker = activity.map.addMarker(new MarkerOptions().position(position).title(activity.locationName));
        } else {
            activity.marker.setPosition(position);
            activity.marker.setTitle(activity.locationName);
        }
        // The camera jumps there at zoom 8 without animating.
        activity.map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 8.0f));
        activity.runOnUiThread(new ActionRunnable3(activity, 17));
    }
}
