/*
 * Declares what a web-view ad host exposes: notices of property changes and visibility, consent
 * details, and setters for error, command-processing and page-finished callbacks.
 */
package com.dorvivia.developer.ui.view;

public interface AdWebViewBridge {
    void notifyPropertiesChange(boolean paramBoolean);

    void setAdVisibility(boolean paramBoolean);

    void setConsentStatus(boolean paramBoolean1, String paramString1, String paramString2, String paramString3, String paramString4);

    void setErrorHandler(WebViewErrorHandler paramErrorHandler);

    void setMraidDelegate(CommandProcessor paramCommandProcessor);

    void setWebViewObserver(PageFinishedListener paramPageFinishedListener);
}
