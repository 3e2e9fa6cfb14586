package com.dorvivia.developer.ui.view;

public interface ManagerAdListener {
}
