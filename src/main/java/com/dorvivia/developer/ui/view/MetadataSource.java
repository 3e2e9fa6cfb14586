package com.dorvivia.developer.ui.view;

import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.prefixmapper.PhonePrefixMap;
import com.google.i18n.phonenumbers.prefixmapper.PrefixFileReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The phone-prefix descriptions (place names) of libphonenumber's geocoder data, which are read
 * from the class path as files named by the number prefix and the language, for example
 * "1415_en" under prefix. Files read once stay in cache.
 */
public final class MetadataSource {
    public static final Logger logger = Logger.getLogger(MetadataSource.class.getName());

    /**
     * Directory of the geocoder's data files on the class path.
     */
    public final String prefix = "/com/google/i18n/phonenumbers/geocoding/data/";
    /**
     * Loaded prefix maps by file name.
     */
    public final HashMap cache = new HashMap();
    /**
     * Relies on prefix being set first, which its earlier declaration ensures. format goes through
     * this reader, not through the cache.
     */
    private final PrefixFileReader reader = new PrefixFileReader(prefix);

    /**
     * The place the number belongs to in the given language (and country variant), or "" when the
     * data has none.
     */
    public final String format(Phonenumber.PhoneNumber number, String language, String country) {
        // No script is passed. The country picks a regional variant of the language.
        return reader.getDescriptionForNumber(number, language, "", country);
    }

    /**
     * The prefix map of one data file (prefixKey then "_" and the language), or null when there is
     * no such file.
     */
    public final synchronized PhonePrefixMap getMetadata(int prefixKey, String language, String script) {
        // Prefix key 1415 with language en gives 1415_en. The script is not part of the file name.
        String fileName = prefixKey + "_" + language;
        // containsKey rather than get, because an absent or unreadable file is cached as null and
        // is not looked for again.
        if (cache.containsKey(fileName)) {
            return (PhonePrefixMap) cache.get(fileName);
        }
        PhonePrefixMap map = null;
        ObjectInputStream input = null;
        try {
            InputStream stream = MetadataSource.class.getResourceAsStream(prefix + fileName);
            if (stream != null) {
                input = new ObjectInputStream(stream);
                map = new PhonePrefixMap();
                map.readExternal(input);
            }
        } catch (IOException e) {
            logger.log(Level.WARNING, e.toString());
            // A file that fails to read counts as absent.
            map = null;
        } finally {
            // Closing the ObjectInputStream also closes the resource stream under it.
            closeStream(input);
        }
        cache.put(fileName, map);
        return map;
    }

    public static void closeStream(InputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                logger.log(Level.WARNING, e.toString());
            }
        }
    }
}
