package com.dorvivia.developer.ui.view;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String LIBRARY_PACKAGE_NAME = "";

  public static final String OMSDK_PARTNER_NAME = "Vungle";

  public static final int VERSION_CODE = 70601;

  public static final String VERSION_NAME = "7.6.1";
}
