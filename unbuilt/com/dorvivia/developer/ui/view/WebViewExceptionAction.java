package com.dorvivia.developer.ui.view;

/**
 * Deferred call that passes the stored exception, fatal flag and message to the buffer's WebView
 * exception handler.
 */
public final class WebViewExceptionAction extends Lambda implements Callback {
   final ReadableBuffer buffer;
   final LoggableError exception;
   final boolean isFatal;
   final String message;

   public WebViewExceptionAction(ReadableBuffer buffer, LoggableError exception, boolean isFatal, String message) {
      super(0);
      this.buffer = buffer;
      this.exception = exception;
      this.isFatal = isFatal;
      this.message = message;
   }

   @Override
   public Object invoke() {
      this.reportException();
      return UnitValue.INSTANCE;
   }

   public final void reportException() {
      this.buffer.handleWebViewException(this.exception, this.isFatal, this.message);
   }
}
