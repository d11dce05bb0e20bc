package com.cynenix;

/**
 * Holds the id that names this app install. Written in Java so Kotlin callers can read it both as
 * getAppId() and as the appId property.
 */
public interface AppIdManager {
    String getAppId();

    void setAppId(String value);
}
