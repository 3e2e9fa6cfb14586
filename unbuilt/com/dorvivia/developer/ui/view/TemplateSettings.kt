/*
 * Serializable settings with two optional replacement maps, both null when absent.
 */
package com.dorvivia.developer.ui.view

import kotlinx.serialization.Serializable

@Serializable
data class TemplateSettings(
    val normalReplacements: Map<String, String>? = null,
    val cacheableReplacements: Map<String, CacheableReplacement>? = null
)
