/*
 * Passes ResponseData to ResponseBase and adds nothing beyond the superclass constructor.
 */
package com.dorvivia.developer.ui.view;

public final class ResponseWrapper extends ResponseBase {
    public ResponseWrapper(ResponseData responseData) {
        super(responseData);
    }
}
