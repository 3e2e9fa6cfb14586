package com.dorvivia.developer.ui.view;

public final class WebViewRenderException extends LoggableException {
   public WebViewRenderException() {
      this((String)null, 1, (ConstructorMarker)null);
   }

   public WebViewRenderException(String message, int mask, ConstructorMarker marker) {
      this((mask & 1) != 0 ? null : message);
   }

   public WebViewRenderException(String message) {
      super(ErrorCode.WEBVIEW_ERROR, ByteWriter.concat("WebRenderingProcessGone: ", message), null);
   }
}
