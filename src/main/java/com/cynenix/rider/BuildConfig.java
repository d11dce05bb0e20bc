package com.cynenix.rider;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "org.example.riderapp";
  public static final String GRAPHQL_PATH = "/rider/graphql";
  public static final int VERSION_CODE = 7405;
  public static final String VERSION_NAME = "3.21.7405";

  public static final String appNameSuffix = "";
  public static final String appName = "Rider App";
  public static final String deepLinkHost = "rider.example";
  public static final boolean crashlyticsEnabled = true;
  public static final boolean firebaseMessagingEnabled = true;
}
