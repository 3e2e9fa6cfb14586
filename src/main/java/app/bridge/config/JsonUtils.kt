/*
 * Converts lists to JSON and back with one shared Gson instance; parseList builds a List<T> type
 * so elements are read as tClass.
 */
package app.bridge.config

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 功能描述：JsonUtils
 */
object JsonUtils {
    private val gson = Gson()

    fun <T> parseList(str: String, tClass: Class<T>): List<T> {
        val type = TypeToken.getParameterized(List::class.java, tClass).type
        return gson.fromJson<List<T>>(str, type)
    }

    fun <T> toJson(purchase: List<T>): String {
        return gson.toJson(purchase)
    }
}
