package com.dorvivia.developer.ui.view;

public interface Disposable {
    void dispose();
}
