/*
 * Holds four values fixed at construction and delivers them later in one call. invoke and
 * reportException reach the same buffer method, so either one sends the report, and each call
 * sends it again.
 */
package com.dorvivia.developer.ui.view;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Deferred call that passes the stored exception, fatal flag and message to the buffer's WebView
 * exception handler.
 */
public final class WebViewExceptionAction extends Lambda implements Function0 {
   final ReadableBuffer buffer;
   final LoggableError exception;
   final boolean isFatal;
   final String message;

   public WebViewExceptionAction(ReadableBuffer buffer, LoggableError exception, boolean isFatal, String message) {
      // Arity 0 matches Function0, whose invoke takes no arguments.
      super(0);
      this.buffer = buffer;
      this.exception = exception;
      this.isFatal = isFatal;
      this.message = message;
   }

   @Override
   public Object invoke() {
      this.reportException();
      return Unit.INSTANCE;
   }

   public final void reportException() {
      this.buffer.handleWebViewException(this.exception, this.isFatal, this.message);
   }
}
