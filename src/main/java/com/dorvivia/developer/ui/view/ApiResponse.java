/*
 * Wraps an OkHttp response along with a separately held body object and error body. Status code,
 * headers, message, success flag and string form all come straight from the wrapped response. Only
 * the body and the error body are stored apart from it, so every other accessor reflects the raw
 * response.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApiResponse {
    private final okhttp3.Response rawResponse;
    private final Object body;
    private final okhttp3.ResponseBody errorBody;

    private ApiResponse(okhttp3.Response rawResponse, Object obj, okhttp3.ResponseBody errorResponseBody) {
        this.rawResponse = rawResponse;
        this.body = obj;
        this.errorBody = errorResponseBody;
    }

    /**
     * The marker argument is never read; this constructor only forwards the other three values to
     * the private constructor.
     */
    public ApiResponse(okhttp3.Response rawResponse, Object obj, okhttp3.ResponseBody errorResponseBody, DefaultConstructorMarker marker) {
        this(rawResponse, obj, errorResponseBody);
    }

    public final Object body() {
        return this.body;
    }

    public final int code() {
        return this.rawResponse.code();
    }

    public final okhttp3.ResponseBody errorBody() {
        return this.errorBody;
    }

    public final okhttp3.Headers headers() {
        return this.rawResponse.headers();
    }

    public final boolean isSuccessful() {
        return this.rawResponse.isSuccessful();
    }

    public final String message() {
        return this.rawResponse.message();
    }

    public final okhttp3.Response raw() {
        return this.rawResponse;
    }

    @Override  // java.lang.Object
    public String toString() {
        return this.rawResponse.toString();
    }
}
