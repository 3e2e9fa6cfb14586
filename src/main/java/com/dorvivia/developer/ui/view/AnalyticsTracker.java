package com.dorvivia.developer.ui.view;

/**
 * The full-screen ad manager of an ad source as ServiceContainer hands it out
 * (getAnalyticsTracker); the source's SettingsProvider.
 */
public interface AnalyticsTracker {
}
