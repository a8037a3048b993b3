package cn.dalsano.logcat;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "cn.dalsano.logcat";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final int MODULE_VERSION_CODE = 1;
  public static final String MODULE_VERSION_NAME = "3.3.1";
}
