/*
 * Static wrappers for three platform calls: building accessibility touch-delegate info, setting an
 * audio capture policy, and enabling TLS session tickets.
 */
package com.dorvivia.developer.ui.view;

import android.media.AudioAttributes;
import android.net.ssl.SSLSockets;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

import javax.net.ssl.SSLSocket;

public abstract class PlatformHelper {

    /**
     * The map must pair each Region with the View it delegates touches to; the raw type means a
     * wrong entry type is not caught here.
     */
    public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map delegates) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(delegates);
    }

    public static void setCapturePolicy(AudioAttributes.Builder builder, int capturePolicy) {
        builder.setAllowedCapturePolicy(capturePolicy);
    }

    /**
     * Works only on sockets from the platform TLS provider; for other sockets the platform call
     * throws IllegalArgumentException.
     */
    public static void enableSessionTickets(SSLSocket sslSocket) {
        android.net.ssl.SSLSockets.setUseSessionTickets(sslSocket, true);
    }

}
