package com.jc.lottery;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.jc.lotteryes";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "twoApk";
  public static final int VERSION_CODE = 34;
  public static final String VERSION_NAME = "1.2.1";
  // Fields from build type: release
  public static final int myint = 1;
  public static final boolean isDebug = false;
  public static final String download = "http://backend.example:8888";
  public static final String host = "http://backend.example:8888";
  public static final String LanguageTag = "en-US";
  public static final boolean needPrint = true;
  public static final String rechargePreCode = "260";
}
