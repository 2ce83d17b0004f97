package com.talnovan.health.doctor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.talnovan.health.doctor";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 103;
  public static final String VERSION_NAME = "1.0.3";
  // Fields from build type: release
  public static final String BASEURL = "https://api.doctor-service.example/";
  public static final boolean ISOPENLOG = false;
  public static final String WEIXIN_APPID = "YOUR_WEIXIN_APPID";
}
