/*
 * Returns one shared FilePreferences per filename and creates it on the first call; later calls
 * get that instance whatever executor or path provider they pass.
 */
package com.dorvivia.developer.ui.view

import java.util.concurrent.Executor

object FilePreferenceRegistry {

    @Synchronized
    fun get(
        ioExecutor: Executor,
        pathProvider: PathProvider,
        filename: String = "settings_vungle"
    ): FilePreferences {
        return FilePreferences.filePreferenceMap.getOrPut(filename) {
            FilePreferences(ioExecutor, pathProvider, filename)
        }
    }
}
