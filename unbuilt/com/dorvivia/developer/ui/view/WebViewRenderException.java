/*
 * Exception carrying error code WEBVIEW_ERROR, whose message is "WebRenderingProcessGone: "
 * followed by the given message.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WebViewRenderException extends LoggableException {
   public WebViewRenderException() {
      this((String)null, 1, (DefaultConstructorMarker)null);
   }

   public WebViewRenderException(String message, int mask, DefaultConstructorMarker marker) {
      // Kotlin default-argument form: when bit 0 of mask is set, message was omitted and null is
      // used; the no-argument constructor passes mask 1.
      this((mask & 1) != 0 ? null : message);
   }

   public WebViewRenderException(String message) {
      super(ErrorCode.WEBVIEW_ERROR, ByteWriter.concat("WebRenderingProcessGone: ", message), null);
   }
}
