/*
 * Compile-time constant keys and project id; classes that read them inline the values, so a change
 * needs those classes recompiled.
 */
package com.ixbelio.web.visitdoctorapp.config;

public class PubnubConfig {

    public static final String SUBSCRIBE_KEY = "YOUR_PUBNUB_SUBSCRIBE_KEY";
    public static final String PUBLISH_KEY = "YOUR_PUBNUB_PUBLISH_KEY";
    public static final String GOOGLE_PROJECT_ID = "YOUR_GOOGLE_PROJECT_ID";
}
