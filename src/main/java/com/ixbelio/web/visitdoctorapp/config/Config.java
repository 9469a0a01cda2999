/*
 * Marks 401 as the error response code; the new-request timer is 120000 ms (2×60×1000).
 */
package com.ixbelio.web.visitdoctorapp.config;

public class Config {

    public static int RESPONSE_CODE_ERROR = 401;

    public static final int NEW_REQUEST_TIMER_DURATION = 2 * 60 * 1000; //2 minutes

    public static final String GOOGLE_ANALYTICS_TRACKING_ID = "YOUR_GOOGLE_ANALYTICS_TRACKING_ID";
}
