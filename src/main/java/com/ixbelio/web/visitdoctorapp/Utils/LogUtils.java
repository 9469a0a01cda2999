package com.ixbelio.web.visitdoctorapp.Utils;

/**
 * Callers still evaluate their message arguments, though nothing is written.
 */
public class LogUtils {

    // Debug logging is disabled; this call does nothing.
    public static void LOGD(final String tag, String message) {
    }
}
