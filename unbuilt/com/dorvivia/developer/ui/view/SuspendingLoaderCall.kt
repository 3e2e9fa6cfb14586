/*
 * A suspending extension that returns the loader's load() result unchanged as Any?.
 */
package com.dorvivia.developer.ui.view

private suspend fun SuspendingLoader.awaitLoad(): Any? {
    return load()
}
