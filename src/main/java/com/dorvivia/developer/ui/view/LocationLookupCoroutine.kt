/*
 * Fills the activity's CountryInfo from the stored default-country string. The third
 * slash-separated part becomes the country, PreferenceHelper supplies the current code, and the
 * first part becomes the name. The callback runs only after that assignment.
 */
package com.dorvivia.developer.ui.view

import com.dorvivia.developer.caller.ui.activity.FindNumLocationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reads the saved default country into the activity, then runs the callback on the main thread.
suspend fun lookupLocation(activity: FindNumLocationActivity, callback: () -> Unit) {
    val baseActivity = activity.activity
    activity.preferenceHelper = PreferenceHelper(baseActivity)

    var country = PreferenceHelper.prefs.getString("KEY_DEFAULT_COUNTRY", "1")!!
    // For example, "a/b/c" splits into three parts and gives "c". dropLastWhile trims trailing
    // empty pieces, so "a/b/c/" gives "c" too. Any other part count keeps the whole string.
    val parts = country.split("/").dropLastWhile { it.isEmpty() }
    if (parts.size == 3) {
        country = parts[2]
    }

    val code = if (activity.preferenceHelper != null) PreferenceHelper.currentCountryCode() else null

    val countryName: String?
    if (activity.preferenceHelper != null) {
        var name = PreferenceHelper.prefs.getString(
            "KEY_DEFAULT_COUNTRY", "United State"
        )!!
        val nameParts = name.split("/").dropLastWhile { it.isEmpty() }
        // The first part, "a" for "a/b/c", becomes the name. The defaults "1" and "United State"
        // apply only when the key is absent.
        if (nameParts.size == 3) {
            name = nameParts[0]
        }
        countryName = name
    } else {
        countryName = null
    }
    activity.countryInfo = CountryInfo(country, code, countryName)

    withContext(Dispatchers.Main) {
        callback()
    }
}
