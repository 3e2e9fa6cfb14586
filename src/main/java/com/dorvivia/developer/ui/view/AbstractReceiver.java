/*
 * Abstract BroadcastReceiver base that adds nothing; subclasses implement onReceive.
 */
package com.dorvivia.developer.ui.view;

import android.content.BroadcastReceiver;

public abstract class AbstractReceiver extends BroadcastReceiver {
}
