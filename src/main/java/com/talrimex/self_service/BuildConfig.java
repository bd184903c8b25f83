/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.talrimex.self_service;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.talrimex.self_service";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 6130;
  public static final String VERSION_NAME = "6.13.0";
}
