/*
 * Read-only view of an ad's impression URLs and its placement reference id.
 */
package com.dorvivia.developer.ui.view;

import java.util.List;

public interface AdImpressionInfo {
    List<String> getImpressionUrls();

    String getPlacementRefId();
}
