/*
 * DecodingException that carries the list of missing fields; the message and another
 * MissingFieldsException go to the superclass constructor.
 */
package com.dorvivia.developer.ui.view;

import java.util.ArrayList;

public final class MissingFieldsException extends DecodingException {

    public final ArrayList missingFields;

    public MissingFieldsException(ArrayList missingFields, String str, MissingFieldsException missingFieldsException) {
        super(str, missingFieldsException);
        this.missingFields = missingFields;
    }
}
