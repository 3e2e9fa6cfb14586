/*
 * Exception for a rejected placement id, carrying INVALID_PLACEMENT_ID and a message naming the
 * id.
 */
package com.dorvivia.developer.ui.view;

public final class InvalidPlacementException extends LoggableException {
    public InvalidPlacementException(String placementId) {
        super(ErrorCode.INVALID_PLACEMENT_ID, TextJoin.concat("Placement '", placementId, "' is invalid"), null);
        eC.k(placementId, "placementId");
    }
}
