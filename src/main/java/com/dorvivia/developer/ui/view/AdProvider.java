/*
 * Enumerates two ad provider values: UNKNOWN and ANDROID_FIREBASE.
 */
package com.dorvivia.developer.ui.view;

public enum AdProvider {
    UNKNOWN,
    ANDROID_FIREBASE
}
