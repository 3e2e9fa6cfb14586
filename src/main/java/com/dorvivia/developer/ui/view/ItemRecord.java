package com.dorvivia.developer.ui.view;

/**
 * One language's texts of the update config (ConfigData.items): the language code and the
 * dialog's title, description, positive button text and note (the negative button). The texts are
 * Base64 when ConfigData.base64Encoded is set. DispatchTask kind 4 reads them from the config JSON
 * in this order.
 */
public final class ItemRecord {
    /**
     * Each field is null until the parser sets it.
     */
    public String language;
    public String title;
    public String description;
    public String positiveText;
    public String note;
}
