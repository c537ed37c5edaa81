package com.ixvera.sourcetosign;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ytqxj.ixvera";
  public static final String BUILD_TYPE = "release";
  public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
  public static final String VERSION_NAME = "1.0.6";
  public static final int VERSION_CODE = 7;
}
