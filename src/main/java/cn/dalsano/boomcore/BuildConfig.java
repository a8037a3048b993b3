package cn.dalsano.boomcore;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "cn.dalsano.boomcore";
  public static final String BUILD_TYPE = "debug";
  public static final boolean BC_SDK_RELEASE = false;
  // Field from default config.
  public static final int VERSION_CODE = -1;
  // Field from default config.
  public static final String VERSION_NAME = "";
}
