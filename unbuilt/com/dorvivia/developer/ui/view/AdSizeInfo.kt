/*
 * Serializable size pair; missing fields decode as 0, and explicit nulls stay null.
 */
package com.dorvivia.developer.ui.view

import kotlinx.serialization.Serializable

@Serializable
data class AdSizeInfo(
    val width: Int? = 0,
    val height: Int? = 0,
) {
    companion object {

    }
}
