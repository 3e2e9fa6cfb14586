package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApiResponse {
    private final RawResponse rawResponse;
    private final Object body;
    private final ErrorResponseBody errorBody;
    public static final ResponseCompanion Companion = new ResponseCompanion(null);

    private ApiResponse(RawResponse rawResponse, Object obj, ErrorResponseBody errorResponseBody) {
        this.rawResponse = rawResponse;
        this.body = obj;
        this.errorBody = errorResponseBody;
    }

    public ApiResponse(RawResponse rawResponse, Object obj, ErrorResponseBody errorResponseBody, DefaultConstructorMarker marker) {
        this(rawResponse, obj, errorResponseBody);
    }

    public final Object body() {
        return this.body;
    }

    public final int code() {
        return this.rawResponse.statusCode;
    }

    public final ErrorResponseBody errorBody() {
        return this.errorBody;
    }

    public final Headers headers() {
        return this.rawResponse.headers;
    }

    public final boolean isSuccessful() {
        return this.rawResponse.isSuccessful();
    }

    public final String message() {
        return this.rawResponse.message;
    }

    public final RawResponse raw() {
        return this.rawResponse;
    }

    @Override  // java.lang.Object
    public String toString() {
        return this.rawResponse.toString();
    }
}
