/*
 * Serializable wrapper for one tcf string with a short toString form.
 */
package com.dorvivia.developer.ui.view

import kotlinx.serialization.Serializable

@Serializable
data class IabTcf(
    val tcf: String,
) {
    override fun toString(): String = "IAB(tcf=$tcf)"
}
