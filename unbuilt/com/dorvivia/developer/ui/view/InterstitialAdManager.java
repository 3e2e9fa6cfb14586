package com.dorvivia.developer.ui.view;

public class InterstitialAdManager {
}
