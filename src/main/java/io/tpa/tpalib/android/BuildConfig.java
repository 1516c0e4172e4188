package io.tpa.tpalib.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "io.tpa.tpalib.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "android";
  public static final int VERSION_CODE = 31;
  public static final String VERSION_NAME = "5.1.1";
  public static final String LIBRARY_PACKAGE_NAME = "io.tpa.tpalib.android";
}
