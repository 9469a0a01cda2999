/*
 * Shared key strings; anything that compares them sees the values, and DOCTOR_ACCEPTS_VISIT and
 * OPEN_CHAT_ACTIVITY hold values that differ from their names.
 */
package com.ixbelio.web.visitdoctorapp.config;

public class Constants {
    public final static String DOCTOR_ACCEPTS_VISIT = "DOCTOR_ACCEPTED_VISIT";
    public final static String REFRESH_VISIT_DATA = "REFRESH_VISIT_DATA";
    public final static String OPEN_CHAT_ACTIVITY = "OPEN_CHAT";
    public final static String OPEN_CHAT_INTENT_MSG = "OPEN_CHAT_MESSAGES";
}
