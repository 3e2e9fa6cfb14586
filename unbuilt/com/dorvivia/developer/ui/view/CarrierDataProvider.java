/*
 * Loads carrier data files for phone-number prefixes from classpath resources. The constructor
 * reads a config resource into metadata, which holds country calling codes that getCarrierData
 * binary-searches and a set of language tags for each code. A missing or unreadable config is only
 * logged, leaving the metadata unfilled. getCarrierData derives a file name from the country code,
 * language and script, reads that file once, and keeps it in a cache for later calls.
 */
package com.dorvivia.developer.ui.view;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class CarrierDataProvider {
    public static final Logger LOGGER = Logger.getLogger(CarrierDataProvider.class.getName());
    private static final String PHONE_PREFIX_DATA_DIRECTORY =
        "/com/google/i18n/phonenumbers/carrier/data/";
    public final CarrierMetadata metadata;
    public final HashMap cache;
    public final String dataPath;

    @SuppressWarnings("resource")
    public CarrierDataProvider() {
        this.metadata  = new CarrierMetadata();
        this.metadata.entryCount = 0;
        this.cache      = new HashMap();
        this.dataPath  = PHONE_PREFIX_DATA_DIRECTORY;
        InputStream source = CarrierDataProvider.class.getResourceAsStream(String.valueOf(PHONE_PREFIX_DATA_DIRECTORY) + "config");
        ObjectInputStream obj = null;
        try {
            // getResourceAsStream returns null for an absent resource; turning that into an
            // IOException sends it through the same logging path as a read error.
            if (source == null) {
                throw new IOException("resource not found: " + PHONE_PREFIX_DATA_DIRECTORY + "config");
            }
            obj = new ObjectInputStream(source);
            metadata.readExternal(obj);
        } catch (IOException e) {
            LOGGER.log(Level.WARNING, e.toString());
        } finally {
            // closeQuietly accepts null for the case where the stream was never built.
            closeQuietly(obj);
        }
    }

    public static void closeQuietly(ObjectInputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                LOGGER.log(Level.WARNING, e.toString());
            }
        }

    }

    public final CarrierData getCarrierData(int countryCallingCode, String language, String script) {
        String fileName = "";
        // An empty language yields no file name, and the method then returns null.
        if(language.length() != 0) {
            // binarySearch requires countryCodes in ascending order; a negative index means the
            // code has no data.
            int countryIndex = Arrays.binarySearch(this.metadata.countryCodes, countryCallingCode);
            if(countryIndex >= 0) {
                Set carrierSet = (Set) this.metadata.languageSets.get(countryIndex);
                if(carrierSet.size() > 0) {
                    StringBuilder phonePrefixBuilder = (new StringBuilder()).append(language);
                    if(script.length() > 0) {
                        phonePrefixBuilder.append('_').append(script);
                    }

                    // Example: language "zh" with script "Hant" gives "zh_Hant". An alias from
                    // ALIASES wins if the set contains it, then the exact tag, then the bare
                    // language when a script was given.
                    String origPhonePrefix = phonePrefixBuilder.toString();
                    String aliasPhonePrefix = (String) CarrierMetadata.ALIASES.get(origPhonePrefix);
                    String phonePrefix = "";
                    if(aliasPhonePrefix != null && carrierSet.contains(aliasPhonePrefix)) {
                        phonePrefix = aliasPhonePrefix;
                    } else if(carrierSet.contains(origPhonePrefix)) {
                        phonePrefix = origPhonePrefix;
                    } else if(script.length() > 0 && carrierSet.contains(language)) {
                        phonePrefix = language;
                    }

                    if(phonePrefix.length() > 0) {
                        // Example: code 86 with prefix "zh" gives the file name "86_zh", read from
                        // the data directory.
                        fileName = (new StringBuilder()).append(countryCallingCode).append("_").append(phonePrefix).toString();
                    }
                }
            }
        }

        if(fileName.length() == 0) {
            return null;
        } else {
            // A failed read is logged and nothing is cached, so this call returns null and the
            // next call tries the file again.
            if(!this.cache.containsKey(fileName)) {
                @SuppressWarnings("resource")
                InputStream source = CarrierDataProvider.class.getResourceAsStream(this.dataPath + fileName);
                ObjectInputStream obj = null;
                try {
                    obj = new ObjectInputStream(source);
                    CarrierData data = new CarrierData();
                    data.readExternal(obj);
                    this.cache.put(fileName, data);
                } catch (IOException e) {
                    LOGGER.log(Level.WARNING, e.toString());
                } finally {
                    closeQuietly(obj);
                }
            }

            return (CarrierData)this.cache.get(fileName);
        }
    }
}
