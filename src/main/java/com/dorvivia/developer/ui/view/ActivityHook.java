package com.dorvivia.developer.ui.view;

/**
 * The steps BaseActivity runs, in this order, at the end of onCreate.
 */
public interface ActivityHook {
    /**
     * Runs first; init comes next and afterInit last.
     */
    void prepare();

    void init();

    void afterInit();
}
