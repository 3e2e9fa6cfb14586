package com.dorvivia.developer.ui.view

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The number search history's date and time labels, in the device's time zone. Not thread-safe:
 * used on the main thread only.
 */
object DateFormats {
    /**
     * The year comes first and month and day are zero-padded. The locale is read once, when the
     * object is created.
     */
    val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
    /**
     * A 24-hour clock: five past nine in the evening shows as 21:05.
     */
    val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
}

/**
 * Whether both calendars fall on the same calendar day (same year and day of the year).
 */
fun Calendar.isSameDay(other: Calendar): Boolean =
    get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
            get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
