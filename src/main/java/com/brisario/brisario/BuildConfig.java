package com.brisario.brisario;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.brisario.brisario";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1047;
  public static final String VERSION_NAME = "10.4.7";
  public static final String OAK = "YOUR_OAK_PLACEHOLDER";
  public static final String UTSVersion = "38393437424434";
}
