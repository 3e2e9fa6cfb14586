/*
 * Receives either a Response or a Throwable for a given Call2.
 */
package com.dorvivia.developer.ui.view;

public interface ResponseCallback {
    void onFailure(Call2 call, Throwable throwable);

    void onResponse(Call2 call, Response response);
}
