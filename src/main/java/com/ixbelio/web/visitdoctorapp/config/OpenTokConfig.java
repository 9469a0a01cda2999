package com.ixbelio.web.visitdoctorapp.config;

/**
 * OpenTok video settings, held as compile-time constants.
 */
public class OpenTokConfig {
    /*
    SUBSCRIBE_TO_SELF Controls whether the doctor subscribes to his
    or her own stream.
    */
    public static final boolean SUBSCRIBE_TO_SELF = false;

}
