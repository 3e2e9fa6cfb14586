/*
 * Mutable layout bookkeeping for one block: indices, offsets, spacing, line count, item positions
 * and the items list, with positions null until assigned.
 */
package com.dorvivia.developer.ui.view;

import java.util.ArrayList;

public final class BlockState {
    public int offset;
    public LayoutHost owner;
    public boolean wrapped;
    public int startIndex = 0;
    public int lineCount;
    public int[] positions = null;
    public int spacing;
    public int padding;
    public int margin;
    public int endIndex = 0;
    public final ArrayList items = new ArrayList();
}
