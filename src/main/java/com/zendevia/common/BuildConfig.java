package com.zendevia.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String FIREWORK_SDK_VERSION = "6.18.11";

  public static final String LIBRARY_PACKAGE_NAME = "com.zendevia.common";
}
