/*
 * Picks an ad-targeting value by matching a running average of recently stored numbers against
 * configured numeric ranges, and uses it to fill an AdManagerAdRequest builder. getAverageTop5
 * reads a preference string, parses it with parseTimedValues and averages the highest values from
 * the last half hour. findMatchingValue and findMatchIndex parse range lists with parseEntries and
 * test each entry with isInRange; buildAdRequest decides from isPrimaryValue, isSecondaryValue and
 * hasValidSegment whether to ask findMatchingValue for a targeting value. lookupValue returns an
 * empty string, so every check that reads config through it sees an empty value, and loadSettings,
 * saveSettings and saveKey copy those lookups into preferences. Malformed entries are reported
 * through reportEvent.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.text.TextUtils;

import com.dorvivia.developer.MyApp;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Holds only static helpers; being abstract, it cannot be instantiated directly.
 */
public abstract class AdTargetingHelper {
    /**
     * Assigned 0 in the static initializer at the end of the class rather than inline.
     */
    public static final int UNSET_VALUE;


    // Averages the (up to) five highest values recorded during the last 30 minutes.
    public static float getAverageTop5(Context context, String key) {
        // The preference key read here is the prefix built from prefixBytes followed by the
        // caller's key.
        StringBuilder sb = new StringBuilder();
        byte[] prefixBytes = {};
        byte[] mask = {};
        for (int i = 0; i < prefixBytes.length; i++) {
            prefixBytes[i] ^= mask[i % 8];
        }
        HashMap<Long, Float> timedValues = parseTimedValues(PrefUtils.readValue(context, sb.append(new String(prefixBytes, StandardCharsets.UTF_8)).append(key).toString()));
        ArrayList<Float> recentValues = new ArrayList<>();
        for (Map.Entry<Long, Float> entry : timedValues.entrySet()) {
            // 1800000 ms is 30 minutes; for example with now at 10,000,000 an entry stamped
            // 8,500,000 differs by 1,500,000 and is kept, while one stamped 8,000,000 is dropped.
            // A timestamp later than now gives a negative difference and is also kept.
            if (System.currentTimeMillis() - entry.getKey().longValue() < 1800000) {
                recentValues.add(entry.getValue());
            }
        }
        // Zero doubles as the "no recent data" result that findMatchIndex and findMatchingValue
        // test for.
        if (recentValues.isEmpty()) {
            return 0.0f;
        }
        // Sorting descending puts the largest values first; for example [3, 9, 1, 7, 5, 8] becomes
        // [9, 8, 7, 5, 3, 1], the top five sum to 32 and the average is 6.4.
        Collections.sort(recentValues, Collections.reverseOrder());
        if (recentValues.size() > 5) {
            // subList is a view of the sorted list, so it is copied into a new list before the
            // sum.
            recentValues = new ArrayList<>(recentValues.subList(0, 5));
        }
        float sum = 0.0f;
        for (Float recentValue : recentValues) {
            sum += recentValue.floatValue();
        }
        return sum / recentValues.size();
    }

    /**
     * Returns the position of the first parsed range that contains the recent average, or -1 when
     * there is no average, no config or no containing range. The label at index 1 of the placement
     * is passed to parseEntries as the ad unit id used for reporting.
     */
    public static int findMatchIndex(Context context, AdPlacement actionDispatcher, String key) {
        float average = getAverageTop5(context, key);
        if (average <= 0.0f) {
            return -1;
        }
        // Both branches read through lookupValue or an empty literal, so config comes out empty
        // and the method returns -1 at the next check.
        String config = CoroutineUtils.isKeyConfigured(key) ? lookupValue(key) : "";
        if (TextUtils.isEmpty(config)) {
            return -1;
        }
        // Entries keep the order they have in the config string, so when ranges overlap the
        // earliest one wins.
        ArrayList<RangeEntry> entries = parseEntries(context, actionDispatcher.getLabel(1), config, key);
        for (int i = 0; i < entries.size(); i++) {
            if (isInRange(average, entries.get(i))) {
                BufferHelper.decode(new byte[]{}, new byte[]{});
                BufferHelper.decode(new byte[]{}, new byte[]{});
                BufferHelper.decode(new byte[]{}, new byte[]{});
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns a builder that carries one custom targeting pair only when the primary key check
     * passes and the secondary key does not pass with a valid segment as well, that is primary &&
     * !(secondary && validSegment); every other combination returns the builder unchanged.
     */
    public static AdManagerAdRequest.Builder buildAdRequest(Context context, String adUnitId, String primaryKey, String secondaryKey) {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        boolean primary = isPrimaryValue(primaryKey);
        boolean secondary = isSecondaryValue(secondaryKey);
        // The segment check reads the secondary key, not the primary one.
        boolean validSegment = hasValidSegment(secondaryKey);
        BufferHelper.decode(new byte[]{}, new byte[]{});
        BufferHelper.decode(new byte[]{}, new byte[]{});
        BufferHelper.decode(new byte[]{}, new byte[]{});
        BufferHelper.decode(new byte[]{}, new byte[]{});
        BufferHelper.decode(new byte[]{}, new byte[]{});
        // With all three checks passing, no targeting is added.
        if (primary && secondary && validSegment) {
            BufferHelper.decode(new byte[]{}, new byte[]{});
            return builder;
        }
        // This branch takes every combination except primary and secondary true with no valid
        // segment, which falls through to the lookup after it.
        if (!primary || !secondary || validSegment) {
            // Primary alone passing leads to the same lookup as the fall-through case.
            if (primary && !secondary) {
                String matchingValue = findMatchingValue(context, adUnitId, primaryKey);
                if (!TextUtils.isEmpty(matchingValue)) {
                    builder.addCustomTargeting(BufferHelper.decode(new byte[]{}, new byte[]{}), matchingValue);
                    BufferHelper.decode(new byte[]{}, new byte[]{});
                    return builder;
                }
                BufferHelper.decode(new byte[]{}, new byte[]{});
                return builder;
            }
            // Secondary alone, without a valid segment, adds nothing.
            if (!primary && secondary && !validSegment) {
                BufferHelper.decode(new byte[]{}, new byte[]{});
                return builder;
            }
            BufferHelper.decode(new byte[]{}, new byte[]{});
            return builder;
        }
        // Reached only for primary and secondary true with validSegment false.
        String matchingValue = findMatchingValue(context, adUnitId, primaryKey);
        if (!TextUtils.isEmpty(matchingValue)) {
            builder.addCustomTargeting(BufferHelper.decode(new byte[]{}, new byte[]{}), matchingValue);
            BufferHelper.decode(new byte[]{}, new byte[]{});
            return builder;
        }
        BufferHelper.decode(new byte[]{}, new byte[]{});
        return builder;
    }

    /**
     * Returns "lower<separator>upper" for the first range containing the recent average, caching
     * it under cacheKey; with no recent data it returns whatever was cached by an earlier match.
     */
    public static String findMatchingValue(Context context, String adUnitId, String key) {
        String cacheKey = BufferHelper.decode(new byte[]{}, new byte[]{}) + key;
        String cachedValue = PrefUtils.readValue(context, cacheKey);
        float average = getAverageTop5(context, key);
        // An exact zero means getAverageTop5 found no values in the last 30 minutes, so the cache
        // is the only source left.
        if (average == 0.0f) {
            return cachedValue;
        }
        // When AppState.state is 1 the ranges come from lookupValue; in any other state they are
        // read from preferences under a prefixed key.
        String config = AppState.state == 1 ? CoroutineUtils.isKeyConfigured(key) ? lookupValue(key) : "" : PrefUtils.readValue(context, BufferHelper.decode(new byte[]{}, new byte[]{}) + key);
        // A null or whitespace-only config yields an empty result and leaves the cache untouched.
        if (config == null || TextUtils.isEmpty(config.trim())) {
            return "";
        }
        ArrayList<RangeEntry> entries = parseEntries(context, adUnitId, config, key);
        Iterator<RangeEntry> iterator = entries.iterator();
        boolean inRange = false;
        while (iterator.hasNext()) {
            RangeEntry entry = iterator.next();
            // isInRange already turns NumberFormatException into false; this catch reports any
            // other failure and treats the entry as not matching before moving on.
            try {
                inRange = isInRange(average, entry);
            } catch (Exception e) {
                reportEvent(context, adUnitId, key);
                inRange = false;
            }
            if (inRange) {
                byte[] separator = {-38};
                byte first = separator[0];
                separator[0] = (byte) ((new byte[]{}).length > 0 ? (new byte[]{})[0] ^ first : first);
                // The result rebuilds the range from its bounds; for example lower "2" and upper
                // "5" give "2", the one-byte separator, then "5".
                String value = entry.lower + new String(separator, StandardCharsets.UTF_8) + entry.upper;
                // Caching the match lets a later call made with no recent data return it.
                PrefUtils.writeValue(context, cacheKey, value);
                return value;
            }
        }
        return "";
    }

    public static String lookupValue(String key) {
        // Firebase Remote Config is not part of this build (the getString body is in
        // unbuilt/sdk-cases), so no key holds a remote value.
        return "";
    }

    /**
     * Splits config into parts and each part into exactly two bounds, producing RangeEntry objects
     * in config order; an empty config, or one whose trimmed lowercase form equals a special
     * marker string, gives an empty list.
     */
    public static ArrayList parseEntries(Context context, String adUnitId, String config, String key) {
        if (TextUtils.isEmpty(config) || config.trim().toLowerCase(Locale.getDefault()).equals(BufferHelper.decode(new byte[]{}, new byte[]{}))) {
            return new ArrayList();
        }
        // String.split treats its argument as a regular expression, and trailing empty parts are
        // dropped.
        String[] parts = config.split(BufferHelper.decode(new byte[]{}, new byte[]{}));
        ArrayList entries = new ArrayList();
        try {
            for (String part : parts) {
                String trimmedPart = part.trim();
                if (!TextUtils.isEmpty(trimmedPart)) {
                    String[] bounds = trimmedPart.split(BufferHelper.decode(new byte[]{}, new byte[]{}));
                    // A part that does not split into exactly two pieces, or has a blank bound, is
                    // reported and skipped; blank parts are skipped without a report.
                    if (bounds.length == 2) {
                        String lower = bounds[0].trim();
                        String upper = bounds[1].trim();
                        if (TextUtils.isEmpty(lower) || TextUtils.isEmpty(upper)) {
                            BufferHelper.decode(new byte[]{}, new byte[]{});
                            reportEvent(context, adUnitId, key);
                        } else {
                            RangeEntry rangeEntry = new RangeEntry();
                            rangeEntry.lower = lower;
                            rangeEntry.upper = upper;
                            entries.add(rangeEntry);
                        }
                    } else {
                        BufferHelper.decode(new byte[]{}, new byte[]{});
                        reportEvent(context, adUnitId, key);
                    }
                } else {
                    byte[] messageBytes = {};
                    byte[] mask = {};
                    for (int i = 0; i < messageBytes.length; i++) {
                        messageBytes[i] ^= mask[i % 8];
                    }
                    new String(messageBytes, StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            // Entries added before the exception are kept and returned, so a failure part-way
            // yields a partial list.
            e.printStackTrace();
            reportEvent(context, adUnitId, key);
        }
        return entries;
    }

    /**
     * Copies the trimmed lookup of each of the eleven value keys into preferences through saveKey,
     * in key order.
     */
    public static void loadSettings(MyApp myApp) {
        BufferHelper.decode(new byte[]{}, new byte[]{});
        saveKey(myApp, Keys.valueKey1);
        saveKey(myApp, Keys.valueKey2);
        saveKey(myApp, Keys.valueKey3);
        saveKey(myApp, Keys.valueKey4);
        saveKey(myApp, Keys.valueKey5);
        saveKey(myApp, Keys.valueKey6);
        saveKey(myApp, Keys.valueKey7);
        saveKey(myApp, Keys.valueKey8);
        saveKey(myApp, Keys.valueKey9);
        saveKey(myApp, Keys.valueKey10);
        saveKey(myApp, Keys.valueKey11);
        BufferHelper.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Treats the range as half-open, lower inclusive and upper exclusive: with lower "2" and upper
     * "5", 2 and 4.9 are inside and 5 is not. An upper bound equal to a marker string makes the
     * range open-ended above, so only the lower bound is checked.
     */
    public static boolean isInRange(float value, RangeEntry rangeEntry) {
        if (TextUtils.isEmpty(rangeEntry.lower) || TextUtils.isEmpty(rangeEntry.upper)) {
            return false;
        }
        try {
            // Before parsing, each bound is trimmed and one substring is replaced by another; a
            // bound that still fails to parse makes the entry not match.
            float lowerBound = Float.parseFloat(rangeEntry.lower.trim().replace(BufferHelper.decode(new byte[]{}, new byte[]{}), BufferHelper.decode(new byte[]{}, new byte[]{})));
            if (rangeEntry.upper.toLowerCase(Locale.getDefault()).equals(BufferHelper.decode(new byte[]{}, new byte[]{}))) {
                return lowerBound <= value;
            }
            float upperBound = Float.parseFloat(rangeEntry.upper.trim().replace(BufferHelper.decode(new byte[]{}, new byte[]{}), BufferHelper.decode(new byte[]{}, new byte[]{})));
            if (lowerBound <= value) {
                return value < upperBound;
            }
            return false;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Returns the trimmed config value for the key only when the key is configured and the whole
     * value matches matchesPattern; otherwise, or on any exception, it returns an empty string.
     */
    public static String getValidValue(String key) {
        try {
            if (!CoroutineUtils.isKeyConfigured(key)) {
                return "";
            }
            String value = lookupValue(key).trim();
            return matchesPattern(value) ? value : "";
        } catch (Exception e) {
            byte[] messageBytes = {};
            byte[] mask = {};
            for (int i = 0, j = 0; i < messageBytes.length; i++, j++) {
                if (j >= mask.length) {
                    j = 0;
                }
                messageBytes[i] ^= mask[j];
            }
            new String(messageBytes, StandardCharsets.UTF_8);
            e.getMessage();
            return "";
        }
    }

    /**
     * Logs one analytics event describing a bad range entry, and does nothing when the setting
     * flag is off, context is null, or the ad unit id or key is empty.
     */
    public static void reportEvent(Context context, String adUnitId, String key) {
        if (!PrimaryAdUnit.instance.settingEnabled.get()) {
            return;
        }
        if (context != null && adUnitId != null && !TextUtils.isEmpty(adUnitId) && !TextUtils.isEmpty(key)) {
            HashMap map = new HashMap();
            // Only the last five characters of the ad unit id are sent, for example "unit-0012345"
            // becomes "12345"; ids of five characters or fewer go whole.
            String shortId = adUnitId.length() > 5 ? adUnitId.substring(adUnitId.length() - 5) : adUnitId;
            map.put(BufferHelper.decode(new byte[]{}, new byte[]{}), shortId);
            // The second parameter is a fixed prefix followed by the config key.
            map.put(BufferHelper.decode(new byte[]{}, new byte[]{}), BufferHelper.decode(new byte[]{}, new byte[]{}) + key);
            Analytics.getInstance();
            String eventName = BufferHelper.decode(new byte[]{}, new byte[]{});
            Analytics.logEvent(context, eventName, map);
        }
    }

    /**
     * For each of the eleven range keys that is configured, writes its lookup value into
     * preferences under a prefixed key, overwriting any earlier value; unconfigured keys keep what
     * was stored before.
     */
    public static void saveSettings(MyApp myApp) {
        BufferHelper.decode(new byte[]{}, new byte[]{});
        if (CoroutineUtils.isKeyConfigured(Keys.rangeKey1)) {
            BufferHelper.decode(new byte[]{}, new byte[]{});
            PrefUtils.writeValue(myApp, BufferHelper.decode(new byte[]{}, new byte[]{}) + Keys.rangeKey1, lookupValue(Keys.rangeKey1));
        }
        if (CoroutineUtils.isKeyConfigured(Keys.rangeKey2)) {
            BufferHelper.decode(new byte[]{}, new byte[]{});
            PrefUtils.writeValue(myApp, BufferHelper.decode(new byte[]{}, new byte[]{}) + Keys.rangeKey2, lookupValue(Keys.rangeKey2));
        }
        if (CoroutineUtils.isKeyConfigured(Keys.rangeKey3)) {
            BufferHelper.decode(new byte[]{}, new byte[]{});
            PrefUtils.writeValue(myApp, BufferHelper.decode(new byte[]{}, new byte[]{}) + Keys.rangeKey3, lookupValue(Keys.rangeKey3));
        }
        if (CoroutineUtils.isKeyConfigured(Keys.rangeKey4)) {
            BufferHelper.decode(new byte[]{}, new byte[]{});
            PrefUtils.writeValue(myApp, BufferHelper.decode(new byte[]{}, new byte[]{}) + Keys.rangeKey4, lookupValue(Keys.rangeKey4));
        }
        if (CoroutineUtils.isKeyConfigured(Keys.rangeKey5)) {
            BufferHelper.decode(new byte[]{}, new byte[]{});
            PrefUtils.writeValue(myApp, BufferHelper.decode(new byte[]{}, new byte[]{}) + Keys.rangeKey5, lookupValue(Keys.rangeKey5));
        }
        if (CoroutineUtils.isKeyConfigured(Keys.rangeKey6)) {
            BufferHelper.decode(new byte[]{}, new byte[]{});
            PrefUtils.writeValue(myApp, BufferHelper.decode(new byte[]{}, new byte[]{}) + Keys.rangeKey6, lookupValue(Keys.rangeKey6));
        }
        if (CoroutineUtils.isKeyConfigured(Keys.rangeKey7)) {
            BufferHelper.decode(new byte[]{}, new byte[]{});
            PrefUtils.writeValue(myApp, BufferHelper.decode(new byte[]{}, new byte[]{}) + Keys.rangeKey7, lookupValue(Keys.rangeKey7));
        }
        if (CoroutineUtils.isKeyConfigured(Keys.rangeKey8)) {
            BufferHelper.decode(new byte[]{}, new byte[]{});
            PrefUtils.writeValue(myApp, BufferHelper.decode(new byte[]{}, new byte[]{}) + Keys.rangeKey8, lookupValue(Keys.rangeKey8));
        }
        if (CoroutineUtils.isKeyConfigured(Keys.rangeKey9)) {
            BufferHelper.decode(new byte[]{}, new byte[]{});
            PrefUtils.writeValue(myApp, BufferHelper.decode(new byte[]{}, new byte[]{}) + Keys.rangeKey9, lookupValue(Keys.rangeKey9));
        }
        if (CoroutineUtils.isKeyConfigured(Keys.rangeKey10)) {
            BufferHelper.decode(new byte[]{}, new byte[]{});
            PrefUtils.writeValue(myApp, BufferHelper.decode(new byte[]{}, new byte[]{}) + Keys.rangeKey10, lookupValue(Keys.rangeKey10));
        }
        if (CoroutineUtils.isKeyConfigured(Keys.rangeKey11)) {
            BufferHelper.decode(new byte[]{}, new byte[]{});
            PrefUtils.writeValue(myApp, BufferHelper.decode(new byte[]{}, new byte[]{}) + Keys.rangeKey11, lookupValue(Keys.rangeKey11));
        }
        BufferHelper.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Stores the trimmed lookup value for the key under the prefixBytes prefix plus the key,
     * replacing any earlier value.
     */
    public static void saveKey(MyApp myApp, String key) {
        String value = lookupValue(key).trim();
        StringBuilder sb = new StringBuilder();
        byte[] prefixBytes = {};
        byte[] mask = {};
        for (int i = 0; i < prefixBytes.length; i++) {
            prefixBytes[i] ^= mask[i % 8];
        }
        PrefUtils.writeValue(myApp, sb.append(new String(prefixBytes, StandardCharsets.UTF_8)).append(key).toString(), value);
    }

    /**
     * True only when the key is configured, its value is non-empty and its trimmed lowercase form
     * differs from one excluded string; a missing key, an empty value or any exception gives
     * false.
     */
    public static boolean isSecondaryValue(String key) {
        try {
            if (!CoroutineUtils.isKeyConfigured(key)) {
                return false;
            }
            String value = lookupValue(key);
            if (!TextUtils.isEmpty(value)) {
                String normalized = value.trim().toLowerCase(Locale.getDefault());
                byte[] excludedBytes = {};
                byte[] mask = {};
                for (int i = 0, j = 0; i < excludedBytes.length; i++, j++) {
                    if (j >= mask.length) {
                        j = 0;
                    }
                    excludedBytes[i] ^= mask[j];
                }
                return !normalized.equals(new String(excludedBytes, StandardCharsets.UTF_8));
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Splits the trimmed config value on a one-byte separator and needs at least two segments, at
     * least one of which fully matches matchesPattern.
     */
    public static boolean hasValidSegment(String key) {
        try {
            if (!CoroutineUtils.isKeyConfigured(key)) {
                return false;
            }
            String value = lookupValue(key);
            if (TextUtils.isEmpty(value)) {
                return false;
            }
            String trimmedValue = value.trim();
            byte[] separatorBytes = {-106};
            byte[] mask = {};
            for (int i = 0, j = 0; i < separatorBytes.length; i++, j++) {
                if (j >= mask.length) {
                    j = 0;
                }
                separatorBytes[i] ^= mask[j];
            }
            String[] segments = trimmedValue.split(new String(separatorBytes, StandardCharsets.UTF_8));
            // A value without the separator, or with only a trailing one such as "x" plus
            // separator (split drops the empty tail), has one segment and fails even if that
            // segment matches.
            if (segments.length <= 1) {
                return false;
            }
            int length = segments.length;
            int validCount = 0;
            for (int i = 0; i < length; i++) {
                String segment = segments[i];
                if (!TextUtils.isEmpty(segment.trim()) && matchesPattern(segment.trim())) {
                    validCount++;
                }
            }
            return validCount > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Applies the same checks as isSecondaryValue, comparing against its own excluded string.
     */
    public static boolean isPrimaryValue(String key) {
        try {
            if (!CoroutineUtils.isKeyConfigured(key)) {
                return false;
            }
            String value = lookupValue(key);
            if (!TextUtils.isEmpty(value)) {
                String normalized = value.trim().toLowerCase(Locale.getDefault());
                byte[] excludedBytes = {};
                byte[] mask = {};
                for (int i = 0, j = 0; i < excludedBytes.length; i++, j++) {
                    if (j >= mask.length) {
                        j = 0;
                    }
                    excludedBytes[i] ^= mask[j];
                }
                return !normalized.equals(new String(excludedBytes, StandardCharsets.UTF_8));
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Uses matches(), so the whole value must fit the pattern, not just part of it; the pattern is
     * compiled again on every call, and null or empty input gives false.
     */
    public static boolean matchesPattern(String value) {
        if (value != null && !TextUtils.isEmpty(value)) {
            byte[] patternBytes = {};
            byte[] mask = {};
            for (int i = 0, j = 0; i < patternBytes.length; i++, j++) {
                if (j >= mask.length) {
                    j = 0;
                }
                patternBytes[i] ^= mask[j];
            }
            Pattern pattern = Pattern.compile(new String(patternBytes, StandardCharsets.UTF_8));
            if (pattern.matcher(value).matches()) {
                return true;
            }
        }
        return false;
    }

    // Parses space-separated "timestamp<separator>value" pairs into a map.
    public static HashMap parseTimedValues(String value) {
        HashMap<Long, Float> map = new HashMap<>();
        if (TextUtils.isEmpty(value)) {
            return map;
        }
        // Pairs are separated by single spaces; each one must split into exactly two non-blank
        // fields, a long millisecond timestamp and a float.
        for (String part : value.split(" ")) {
            if (!TextUtils.isEmpty(part.trim())) {
                String[] fields = part.split(BufferHelper.decode(new byte[]{}, new byte[]{}));
                if (fields.length == 2) {
                    if (TextUtils.isEmpty(fields[0].trim()) || TextUtils.isEmpty(fields[1].trim())) {
                        BufferHelper.decode(new byte[]{}, new byte[]{});
                    } else {
                        try {
                            // A repeated timestamp overwrites the earlier value, so only the last
                            // pair with that key survives; a pair that fails to parse is skipped.
                            map.put(Long.valueOf(Long.parseLong(fields[0])), Float.valueOf(Float.parseFloat(fields[1])));
                        } catch (Exception e) {
                            byte[] messageBytes = {};
                            byte[] mask = {};
                            for (int i = 0; i < messageBytes.length; i++) {
                                messageBytes[i] ^= mask[i % 8];
                            }
                            new String(messageBytes, StandardCharsets.UTF_8);
                        }
                    }
                } else {
                    BufferHelper.decode(new byte[]{}, new byte[]{});
                }
            }
        }
        return map;
    }

    static {
        // The static initializer runs once when the class loads, before any of its static methods
        // run.
        UNSET_VALUE = 0;
        BufferHelper.decode(new byte[]{}, new byte[]{});
        BufferHelper.decode(new byte[]{}, new byte[]{});
        BufferHelper.decode(new byte[]{}, new byte[]{});
    }
}
