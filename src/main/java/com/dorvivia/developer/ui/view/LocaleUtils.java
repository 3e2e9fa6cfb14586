package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The app's UI language. selectedLanguage holds the current Language (languageData and
 * currentLanguage are the same store); select sets it from a picker row, load saves and applies
 * it, and getLanguage reads the saved one back. supportedLanguages lists the picker rows with the
 * current language marked.
 */
public abstract class LocaleUtils {
    private static final String KEY_LANGUAGE = "KEY_LANGUAGE";

    public static List<LanguageItem> supportedLanguages = new ArrayList<>();

    /**
     * Only setValue rebuilds the rows. postValue ends in setValue on the main thread, so it
     * rebuilds them too.
     */
    public static final MutableLiveData<Language> selectedLanguage = new MutableLiveData<Language>() {
        @Override
        public void setValue(Language value) {
            super.setValue(value);
            // The picker rows follow every change of the current language.
            supportedLanguages = buildItems(value);
        }
    };

    /**
     * These are aliases of selectedLanguage, not copies: a value set through any of the three
     * reaches every observer and rebuilds the picker rows.
     */
    public static final MutableLiveData<Language> languageData = selectedLanguage;
    public static final MutableLiveData<Language> currentLanguage = selectedLanguage;

    public static Locale getSystemLocale() {
        Configuration configuration = Resources.getSystem().getConfiguration();
        // getLocales() exists from API 24; older versions have only the single
        // configuration.locale.
        if (Build.VERSION.SDK_INT >= 24) {
            return configuration.getLocales().get(0);
        }
        return configuration.locale;
    }

    /**
     * The saved language, or null when none was saved yet.
     */
    public static Language getLanguage(Context context) {
        // Matched against Language.tag; a saved tag that is no longer in Language.all reads as
        // null, as if nothing was saved.
        String tag = PrefsUtils.getString(context, KEY_LANGUAGE, null);
        if (tag != null) {
            for (Language language : Language.all) {
                if (language.tag.equals(tag)) {
                    return language;
                }
            }
        }
        return null;
    }

    /**
     * Makes the language of the picker row at position the current one (load then saves and
     * applies it). A position outside the list (such as RecyclerView.NO_POSITION) changes nothing.
     */
    public static void select(int position) {
        List<Language> languages = Language.all;
        if (position < 0 || position >= languages.size()) {
            return;
        }
        selectedLanguage.setValue(languages.get(position));
    }

    /**
     * Saves the current language and applies it to the context's and the application's resources.
     */
    public static void load(Context context) {
        Language language = selectedLanguage.getValue();
        if (language == null) {
            return;
        }
        PrefsUtils.putString(context, KEY_LANGUAGE, language.tag);
        // Language.System follows the device locale, read each time it is applied rather than
        // stored.
        Locale locale = language == Language.System ? getSystemLocale() : language.locale;
        apply(context.getResources(), locale);
        // Both are updated so that strings loaded through the application context match the
        // activity's.
        apply(context.getApplicationContext().getResources(), locale);
    }

    private static void apply(Resources resources, Locale locale) {
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    private static List<LanguageItem> buildItems(Language selected) {
        ArrayList<LanguageItem> items = new ArrayList<>();
        for (Language language : Language.all) {
            items.add(new LanguageItem(language, language == selected));
        }
        return items;
    }
}
