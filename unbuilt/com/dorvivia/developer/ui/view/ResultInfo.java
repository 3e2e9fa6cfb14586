/*
 * Plain holder pairing a title and url with a ShapeGroup config.
 */
package com.dorvivia.developer.ui.view;

public final class ResultInfo {
    public String title;
    public String url;
    public ShapeGroup config;
}
