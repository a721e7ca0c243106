package com.course.fleupart;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final Boolean DEBUG = Boolean.parseBoolean("true");
  public static final String SOCKET_URL = "https://api.backend.example";
  public static final String BASE_URL = "https://api.backend.example/";
  public static final String APPLICATION_ID = "com.course.fleupart";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
