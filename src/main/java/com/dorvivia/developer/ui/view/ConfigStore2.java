/*
 * Keeps one shared dialog configuration and turns it into the title, description, positive-button
 * text and note to show. requestConfig either hands a non-empty argument to a disk-IO task or
 * clears config and posts the listener callback to the main thread. Each text getter first asks
 * getLocalizedEntry for the ConfigData item matching the device language. When base64Encoded is
 * set, that item's fields are Base64-decoded in place the first time it is picked. With no usable
 * item, the getters fall back on string resources chosen by getActiveKey, which can be non-empty
 * only while config is present and enabled.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.util.Base64;

import com.dorvivia.caller.id.phone.number.location.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class ConfigStore2 {
    /**
     * Published through double-checked locking in getInstance; volatile makes the fully built
     * object visible to threads that skip the lock.
     */
    public static volatile ConfigStore2 instance;
    /**
     * Read by every getter; set to null when requestConfig gets a null or empty argument.
     */
    public ConfigData config;
    public String configText = "";
    // Items whose fields have already been decoded, compared by identity.
    private final Set<ItemRecord> decodedItems = Collections.newSetFromMap(new IdentityHashMap<ItemRecord, Boolean>());

    static {
        unmask(new byte[]{117, -25, 6, 98, 45, 92, -101, -99, 77, -8, 22, 102, 17, 92, -91, -120, 69, -27}, new byte[]{32, -105, 98, 3, 89, 57, -55, -8});
    }

    /**
     * Lazily creates the singleton; the second null check inside the lock stops two threads that
     * both saw null from each creating a store.
     */
    public static ConfigStore2 getInstance() {
        if (instance == null) {
            synchronized (ConfigStore2.class) {
                if (instance == null) {
                    instance = new ConfigStore2();
                }
            }
        }

        return instance;
    }

    /**
     * Null or empty input takes the else branch at once: config is cleared before the callback is
     * queued, so getters called from that callback take their resource fallback path.
     */
    public final void requestConfig(String string, DimenUtils listener) {
        if (string != null && !string.isEmpty()) {
            MainThreadExecutor2.getInstance().executeOnDiskIo(new DispatchTask(4, string, this, listener));
        } else {
            this.config = null;
            MainThreadExecutor2.getInstance().executeOnMainThread(new CallbackRunnable(listener, 1));
        }

    }

    /**
     * Returns null when config or its item list is null or empty. Otherwise it scans for an item
     * whose language equals the device locale's language, ignoring case, and stops at the first
     * such match. If none matches, it uses the item whose language matched the masked default, the
     * last such one seen. Example: items [A with the default language, B with the device language]
     * return B; A alone returns A.
     */
    public final ItemRecord getLocalizedEntry(Context context) {
        if (this.config != null && this.config.items != null && !this.config.items.isEmpty()) {
            String s = context.getResources().getConfiguration().locale.getLanguage();
            ItemRecord item = null;
            ItemRecord defaultItem = null;

            // The unchecked cast assumes items is an ArrayList of ItemRecord; any other list type
            // fails here with ClassCastException.
            for (ItemRecord value : (ArrayList<ItemRecord>) this.config.items) {
                // There is no break here, so scanning continues in case a later item matches the
                // device language, and a later default-language item replaces an earlier one.
                if (value.language.equalsIgnoreCase(unmask(new byte[]{76, -48}, new byte[]{41, -66, 9, -116, -127, -110, -40, 43}))) {
                    defaultItem = value;
                }

                if (value.language.equalsIgnoreCase(s)) {
                    item = value;
                    break;
                }
            }

            item = item != null ? item : defaultItem;
            // Set.add returns false for an item already in decodedItems, so each ItemRecord
            // instance is decoded at most once even though every getter calls this method;
            // otherwise decoding would be applied again to already-decoded text.
            if (item != null && this.decodedItems.add(item)) {
                // The item is marked before decoding. If one field fails, the exception is only
                // printed: the fields before it stay decoded, the rest stay encoded, and that
                // instance is not tried again.
                try {
                    // Flag 1 is passed to Base64.decode, and the bytes become a String in the
                    // platform default charset because no charset is given.
                    item.description = this.config.base64Encoded ? new String(Base64.decode(item.description, 1)) : item.description;
                    item.title = this.config.base64Encoded ? new String(Base64.decode(item.title, 1)) : item.title;
                    item.positiveText = this.config.base64Encoded ? new String(Base64.decode(item.positiveText, 1)) : item.positiveText;
                    item.note = this.config.base64Encoded ? new String(Base64.decode(item.note, 1)) : item.note;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return item;
        } else {
            return null;
        }
    }

    /**
     * Returns the item's title when an item is found, even if that title is null. Otherwise, with
     * a handler whose payload's holder is a ContextHolder, it picks a resource by active key; a
     * null handler or holder gives an empty string.
     */
    public final String getTitle(Context context, BackPressHandler handler) {
        ItemRecord item = this.getLocalizedEntry(context);
        if (item != null) {
            return item.title;
        } else {
            if (handler != null) {
                ContextHolder info = (ContextHolder) ((HolderContainer) handler.payload).holder;
                if (info != null) {
                    byte kind = -1;
                    String activeKey = this.getActiveKey();
                    // The equals check inside each hash case keeps a different key with the same
                    // hash from counting as a match. Example: with config disabled the key is "",
                    // whose hash 0 matches no case, so kind stays -1 and the upgrade title is
                    // returned.
                    switch (activeKey.hashCode()) {
                        case -1965006719:
                            if (activeKey.equals(unmask(new byte[]{-117, -108, 123, -80, -87, 63}, new byte[]{-59, -15, 12, -15, -39, 79, 115, 123}))) {
                                kind = 1;
                            }
                            break;
                        case -1754979095:
                            if (activeKey.equals(unmask(new byte[]{2, -113, 35, -117, 35, 48}, new byte[]{87, -1, 71, -22, 87, 85, -95, -88}))) {
                                kind = 0;
                            }
                            break;
                        case 86836:
                            if (activeKey.equals(unmask(new byte[]{85, -55, -66}, new byte[]{2, -84, -36, 33, -101, -123, 12, 21}))) {
                                kind = 2;
                            }
                    }

                    Context appContext = info.context;
                    // Kind 0 and the default share the upgrade title, so any unrecognised key
                    // shows upgrade text; only kind 2 gives an empty title.
                    switch (kind) {
                        case 0:
                            return appContext.getString(R.string.upgrade_title);
                        case 1:
                            return appContext.getString(R.string.new_app_title);
                        case 2:
                            return "";
                        default:
                            return appContext.getString(R.string.upgrade_title);
                    }
                }
            }

            return "";
        }
    }

    /**
     * Same lookup and fallback as getTitle, but with the description field and the upgrade or
     * new-app description resources.
     */
    public final String getDescription(Context context, BackPressHandler handler) {
        ItemRecord item = this.getLocalizedEntry(context);
        if (item != null) {
            return item.description;
        } else {
            if (handler != null) {
                ContextHolder info = (ContextHolder) ((HolderContainer) handler.payload).holder;
                if (info != null) {
                    byte kind = -1;
                    String activeKey = this.getActiveKey();
                    switch (activeKey.hashCode()) {
                        case -1965006719:
                            if (activeKey.equals(unmask(new byte[]{-73, -48, 103, -61, 62, -9}, new byte[]{-7, -75, 16, -126, 78, -121, 5, -80}))) {
                                kind = 1;
                            }
                            break;
                        case -1754979095:
                            if (activeKey.equals(unmask(new byte[]{90, -68, -104, 54, -29, -53}, new byte[]{15, -52, -4, 87, -105, -82, -51, -23}))) {
                                kind = 0;
                            }
                            break;
                        case 86836:
                            if (activeKey.equals(unmask(new byte[]{-60, 77, -63}, new byte[]{-109, 40, -93, 61, -24, -123, 52, -80}))) {
                                kind = 2;
                            }
                    }

                    Context appContext = info.context;
                    switch (kind) {
                        case 0:
                            return appContext.getString(R.string.upgrade_desc);
                        case 1:
                            return appContext.getString(R.string.new_app_desc);
                        case 2:
                            return "";
                        default:
                            return appContext.getString(R.string.upgrade_desc);
                    }
                }
            }

            return "";
        }
    }

    /**
     * Same flow as getTitle, but kinds 0, 1 and the default all return one positive-text resource,
     * so the key only decides whether kind 2's empty string is returned.
     */
    public final String getPositiveText(Context context, BackPressHandler handler) {
        ItemRecord item = this.getLocalizedEntry(context);
        if (item != null) {
            return item.positiveText;
        } else {
            if (handler != null) {
                ContextHolder info = (ContextHolder) ((HolderContainer) handler.payload).holder;
                if (info != null) {
                    byte kind = -1;
                    String activeKey = this.getActiveKey();
                    switch (activeKey.hashCode()) {
                        case -1965006719:
                            if (activeKey.equals(unmask(new byte[]{-33, 21, -61, -76, -99, 85}, new byte[]{-111, 112, -76, -11, -19, 37, 17, -17}))) {
                                kind = 1;
                            }
                            break;
                        case -1754979095:
                            if (activeKey.equals(unmask(new byte[]{88, 35, 59, 112, 111, -26}, new byte[]{13, 83, 95, 17, 27, -125, -31, 26}))) {
                                kind = 0;
                            }
                            break;
                        case 86836:
                            if (activeKey.equals(unmask(new byte[]{-103, -27, 35}, new byte[]{-50, -128, 65, 13, -41, 24, 71, 33}))) {
                                kind = 2;
                            }
                    }

                    Context appContext = info.context;
                    switch (kind) {
                        case 0:
                            return appContext.getString(R.string.upgrade_or_new_app_positive_text);
                        case 1:
                            return appContext.getString(R.string.upgrade_or_new_app_positive_text);
                        case 2:
                            return "";
                        default:
                            return appContext.getString(R.string.upgrade_or_new_app_positive_text);
                    }
                }
            }

            return "";
        }
    }

    /**
     * getLocalizedEntry is still called, so calling getNote first also triggers the one-time
     * decode of the chosen item.
     */
    public final String getNote(Context context, BackPressHandler handler) {
        ItemRecord item = this.getLocalizedEntry(context);
        if (item != null) {
            return item.note;
        } else {
            if (handler != null) {
                ContextHolder info = (ContextHolder) ((HolderContainer) handler.payload).holder;
                if (info != null) {
                    String activeKey = this.getActiveKey();
                    // There is no fallback note; the comparison result is not used.
                    switch (activeKey.hashCode()) {
                        case -1965006719:
                            activeKey.equals(unmask(new byte[]{73, -124, 98, 102, -124, 56}, new byte[]{7, -31, 21, 39, -12, 72, 35, -17}));
                            break;
                        case -1754979095:
                            activeKey.equals(unmask(new byte[]{111, 92, -85, 56, -81, 80}, new byte[]{58, 44, -49, 89, -37, 53, -128, -53}));
                            break;
                        case 86836:
                            activeKey.equals(unmask(new byte[]{-111, -74, 112}, new byte[]{-58, -45, 18, 79, 74, 70, 58, -12}));
                    }
                }
            }

            return "";
        }
    }

    /**
     * callers rely on the empty result to fall into their default switch cases when config is
     * missing or disabled.
     */
    public final String getActiveKey() {
        return this.config != null && this.config.enabled ? this.config.dialogType : "";
    }

    // Restores an embedded string by XOR-ing its bytes with a repeating key.
    private static String unmask(byte[] data, byte[] key) {
        // The key repeats every key.length bytes: an 18-byte input with an 8-byte key uses key
        // bytes 0 and 1 again for positions 16 and 17. data is changed in place, and each caller
        // passes a new array literal, so no shared array is altered.
        for (int i = 0; i < data.length; i++) {
            data[i] ^= key[i % key.length];
        }
        // The XOR result is read as UTF-8, so multi-byte sequences become single characters.
        return new String(data, StandardCharsets.UTF_8);
    }
}
