/*
 * Contract that applies a second list of changes to a list and reports a name.
 */
package com.dorvivia.developer.ui.view;

import java.util.List;

public interface ListUpdater {
    void applyUpdates(List list, List diff);

    String getName();
}
