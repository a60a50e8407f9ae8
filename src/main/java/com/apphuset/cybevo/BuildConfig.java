/**
 * Automatically generated file. DO NOT MODIFY
 * (written by hand in the shape of the Android build's BuildConfig: this build has no Gradle)
 */
package com.apphuset.cybevo;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.apphuset.cybevo";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "latvia";
  public static final String FLAVOR_country = "latvia";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
