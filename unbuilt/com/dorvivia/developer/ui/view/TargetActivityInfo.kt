/*
 * Holds a Context only through a WeakReference, so get() may return null once it is collected,
 * alongside two nullable intents and a nullable AdOpenCallback.
 */
package com.dorvivia.developer.ui.view

import android.content.Context
import android.content.Intent
import java.lang.ref.WeakReference

data class TargetActivityInfo(
    val context: WeakReference<Context>,
    val deepLinkOverrideIntent: Intent?,
    val defaultIntent: Intent?,
    val adOpenCallback: AdOpenCallback?
)
