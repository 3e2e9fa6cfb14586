package com.dorvivia.developer.ui.view

/**
 * 通用范围判断工具类（支持 Int/Float 类型）
 */
object RangeUtils {

    // 判断 Int 类型是否在范围内（同时满足 >=min 且 <=max）
    fun isInRange(value: Int, min: Int, max: Int = Int.MAX_VALUE): Boolean {
        // Both ends are inclusive, so isInRange(5, 1, 5) is true; leaving out max checks only the
        // lower bound.
        return value >= min && value <= max
    }

    // 判断 Float 类型是否在范围内
    fun isInRange(value: Float, min: Float, max: Float = Float.MAX_VALUE): Boolean {
        return value >= min && value <= max
    }
}
