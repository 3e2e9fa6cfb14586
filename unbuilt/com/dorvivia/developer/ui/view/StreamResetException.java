/*
 * An IOException that carries the ErrorCode of a reset stream and uses it in its message.
 */
package com.dorvivia.developer.ui.view;

import java.io.IOException;

public final class StreamResetException extends IOException {
    public final ErrorCode errorCode;



    public StreamResetException(ErrorCode errorCode) {
        // The message comes from RuntimeHelpers.withPrefix applied to the code with this prefix.
        super(RuntimeHelpers.withPrefix(errorCode, "stream was reset: "));
        this.errorCode = errorCode;
    }
}
