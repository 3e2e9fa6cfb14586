/*
 * Serializable settings whose refreshTime defaults to null when it is absent.
 */
package com.dorvivia.developer.ui.view

import kotlinx.serialization.Serializable

@Serializable
data class ConfigSettings(
    val refreshTime: Long? = null
)
