package com.dorvivia.developer.ui.view;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The UI languages the app offers. System follows the device's language. systemLanguage is the
 * language's name in the device language, localizedName its name in itself, and tag the stable
 * name under which a choice is stored.
 */
public enum Language {
    /**
     * System's locale is read once, when the enum loads, so a later change of device language is
     * not picked up.
     */
    System(LocaleUtils.getSystemLocale()),
    ChineseSimplified(Locale.SIMPLIFIED_CHINESE),
    ChineseTraditional(Locale.TRADITIONAL_CHINESE);

    /**
     * Every language, in the order the picker lists them.
     */
    public static final List<Language> all = Collections.unmodifiableList(Arrays.asList(values()));

    public final Locale locale;
    public final String tag;
    public final String systemLanguage;
    public final String localizedName;

    Language(Locale locale) {
        this.locale = locale;
        // tag is the constant's name, so renaming a constant loses the choices stored under it.
        this.tag = name();
        // Fixed when the enum loads, with the default locale of that moment.
        this.systemLanguage = locale.getDisplayName();
        this.localizedName = locale.getDisplayName(locale);
    }
}
