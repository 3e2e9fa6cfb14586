/*
 * Contract for a node holding ImageRequest values: add, remove, membership and emptiness checks,
 * plus root access.
 */
package com.dorvivia.developer.ui.view;

public interface TreeNode {

    boolean isEmpty();

    boolean contains(ImageRequest image);

    void add(ImageRequest image);

    void remove(ImageRequest image);

    boolean isRegistered(ImageRequest imageRequest);

    TreeNode getRoot();

    boolean isSelected(ImageRequest imageRequest);
}
