/*
 * Turns connectivity broadcasts into change events for a listener, tracking Wi-Fi, mobile and no
 * connection. After skipping the first broadcast, onReceive acts only on one expected action. It
 * reads the active network and classifies it as 0 for Wi-Fi, 1 for mobile or -1 for anything else.
 * An event fires only when that type differs from lastNetworkType and the current formatted time
 * stamp matches none of the three saved per-type stamps. All tracking state is static and so
 * shared by every instance, while each instance has its own listener.
 */
package com.dorvivia.developer.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class NetworkChangeReceiver extends BroadcastReceiver {
  /**
   * Starts at -3, which matches none of the three types, so the first reading always passes the
   * type check.
   */
  public static int lastNetworkType = -3;
  /**
   * Time stamp of the last switch to mobile; wifiTime and noneTime hold the same for their own
   * types.
   */
  public static long mobileTime;
  public static long noneTime;
  public ListenerInfo listener;
  public static long wifiTime;
  public static boolean firstReceive;

  static {
    byte[] data = {-8, -102, -70};
    byte[] mask = {-84, -37, -3, 78, 52, 32, -67, 45};
    for (int i = 0, j = 0; i < 3; i++, j++) {
      if (j >= 8) {
        j = 0;
      }
      data[i] ^= mask[j];
    }
    new String(data, StandardCharsets.UTF_8);
    firstReceive = true;
  }

  /**
   * Called when a broadcast intent is received by this receiver. The first broadcast received is
   * ignored.
   *
   * @param context the Context in which the receiver is running
   * @param intent the Intent being received broadcast
   */
  @Override
  public final void onReceive(Context context, Intent intent) {
    // The flag is static, so only the first broadcast after the class loads is skipped, whichever
    // instance receives it.
    if (firstReceive) {
      firstReceive = false;
    } else {
      // Each string below is rebuilt by XORing byte i with mask[j], where j counts up with i and
      // wraps to 0 at 8.
      byte[] actionData = {87, -67, -84, 66, -77, 49, 79, -106, 88, -74, -68, 30, -65, 55, 69, -42, 24, -112, -121, 126, -110, 29, 104, -20, 127, -123, -127, 100, -123, 7, 104, -16, 119, -99, -113, 117};
      byte[] actionMask = {54, -45, -56, 48, -36, 88, 43, -72};
      for (int i = 0, j = 0; i < 36; i++, j++) {
        if (j >= 8) {
          j = 0;
        }
        actionData[i] ^= actionMask[j];
      }
      // A broadcast without an action would throw here, since equals is called on the result of
      // getAction().
      if (intent.getAction().equals(new String(actionData, StandardCharsets.UTF_8))) {
        byte[] patternData = {-8, -14, -86, -7, -25, -64, -110, 116, -23, -29, -66, -19, -39, -2};
        byte[] patternMask = {-127, -117, -45, -128, -86, -115, -10, 16};
        for (int i = 0, j = 0; i < 14; i++, j++) {
          if (j >= 8) {
            j = 0;
          }
          patternData[i] ^= patternMask[j];
        }
        SimpleDateFormat simpleDateFormat0 = new SimpleDateFormat(new String(patternData, StandardCharsets.UTF_8));
        // The formatted date must consist of digits only, because Long.valueOf throws
        // NumberFormatException otherwise.
        long nowTime = Long.valueOf(simpleDateFormat0.format(new Date()));
        // A stamp equal to any saved one, whatever its type, drops this broadcast entirely.
        if (nowTime != wifiTime && nowTime != mobileTime && nowTime != noneTime) {
          byte[] serviceData = {-126, 58, -83, -124, -105, -65, -125, -124, -105, 60, -73, -109};
          byte[] serviceMask = {-31, 85, -61, -22, -14, -36, -9, -19};
          for (int i = 0, j = 0; i < 12; i++, j++) {
            if (j >= 8) {
              j = 0;
            }
            serviceData[i] ^= serviceMask[j];
          }
          ConnectivityManager cm = (ConnectivityManager) context.getSystemService(new String(serviceData, StandardCharsets.UTF_8));
          NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
          int networkType;
          // 网络是否已连接
          if (activeNetwork != null && activeNetwork.isConnected()) {
            // wifi连接
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
              networkType = 0;
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
              networkType = 1;
            } else {
              // A connection through any other transport counts the same as no connection.
              networkType = -1;
            }
          } else {
            networkType = -1;
          }
          // Each branch saves the type and its stamp before notifying, so a repeated broadcast for
          // the same type stops at the type check. For example, Wi-Fi then mobile sets mobileTime
          // and reports 0, and a second mobile broadcast does nothing.
          if (networkType == 0 && lastNetworkType != 0) {
            wifiTime = nowTime;
            lastNetworkType = networkType;
            byte[] data = {-65, 12, 64, 75, -38, -96, 105};
            byte[] mask = {-56, 101, 38, 34, 53, 28, -13, -8};
            for (int i = 0, j = 0; i < 7; i++, j++) {
              if (j >= 8) {
                j = 0;
              }
              data[i] ^= mask[j];
            }
            new String(data, StandardCharsets.UTF_8);
            // State is updated even when no listener is set, so later changes are still judged
            // against it.
            if (listener != null) {
              listener.onEvent(0);
            }
          } else if (networkType == 1 && lastNetworkType != 1) {
            mobileTime = nowTime;
            lastNetworkType = networkType;
            byte[] data = {-30, 11, -72, 60, 81, -78, -69, 122, -107, 121, -77, 70, 51, -96, -58};
            byte[] mask = {4, -98, 8, -38, -36, 28, 92, -57};
            for (int i = 0, j = 0; i < 15; i++, j++) {
              if (j >= 8) {
                j = 0;
              }
              data[i] ^= mask[j];
            }
            new String(data, StandardCharsets.UTF_8);
            if (listener != null) {
              listener.onEvent(0);
            }
          } else if (networkType == -1 && lastNetworkType != -1) {
            noneTime = nowTime;
            lastNetworkType = networkType;
            byte[] data = {90, 71, 107, -61, -28, -127, -39, 5, 32, 63, 119, -66};
            byte[] mask = {-68, -48, -53, 36, 89, 16, 62, -66};
            for (int i = 0, j = 0; i < 12; i++, j++) {
              if (j >= 8) {
                j = 0;
              }
              data[i] ^= mask[j];
            }
            new String(data, StandardCharsets.UTF_8);
            if (listener != null) {
              // Only losing the connection reports 1; both connected types report 0.
              listener.onEvent(1);
            }
          }
        }
      }
    }
  }
}
