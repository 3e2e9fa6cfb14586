/*
 * Serializable cache settings; every field is nullable and defaults to disabled, diskSize 1000 and
 * diskPercentage 3.
 */
package com.dorvivia.developer.ui.view

import kotlinx.serialization.Serializable

@Serializable
data class CleverCacheConfig(
    val enabled: Boolean? = false,
    val diskSize: Long? = 1000L,
    val diskPercentage: Int? = 3,
) {
    override fun toString(): String =
        "CleverCache(enabled=$enabled, diskSize=$diskSize, diskPercentage=$diskPercentage)"
}
