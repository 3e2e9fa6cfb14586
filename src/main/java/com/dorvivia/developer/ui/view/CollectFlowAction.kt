/*
 * Suspends until the flow completes and discards every emitted value.
 */
package com.dorvivia.developer.ui.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

suspend fun Flow<*>.collectFlow() {
    collect()
}
