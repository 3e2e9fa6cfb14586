package app.bridge.config

import com.dorvivia.developer.ui.view.b
import com.dorvivia.developer.ui.view.c90
import com.dorvivia.developer.ui.view.rx

/**
 * 功能描述：JsonUtils
 */
object JsonUtils {
    private val gson = rx()

    fun <T> parseList(str: String, tClass: Class<T>): List<T> {
        val type = c90<List<T>>(b(null, List::class.java, tClass)).b
        return gson.c<List<T>>(str, type) as List<T>
    }

    fun <T> toJson(purchase: List<T>): String {
        return gson.g(purchase)
    }
}
