/*
 * Describes one row of the number_search_history Room table, with entryId as its primary key. The
 * class is Parcelable, so a row can be put in a Bundle or Intent. lastSearchTime and searchTimes
 * are its only mutable fields.
 */
package com.dorvivia.developer.caller.numberlocator.bean

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.sql.Date
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(
    tableName = "number_search_history"
)
data class NumberSearchHistory(
    @PrimaryKey @ColumnInfo(name = "entry_id") val entryId: String,
    @ColumnInfo(name = "area_code") val areaCode: Int,
    val number: String,
    @ColumnInfo(name = "last_search_time") var lastSearchTime: Date,
    @ColumnInfo(name = "create_time") val createTime: Date,
    @ColumnInfo(name = "search_times") var searchTimes: Int,
) : Parcelable
