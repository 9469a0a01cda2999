package com.ixbelio.web.visitdoctorapp.config;

public class PubNubChannelNames {

    /**
     * This suffix is appended to a base name to form its chat channel.
     */
    public static final String CHANNEL_SUFFIX = "-chat";

    // send typing events on this channel
    public static final String TYPING_SUFFIX = "-typing";

    // only Patient to be present on this channel
    public static final String VISIT_Q_ONE_ON_ONE = "visit-Q-";

    // Channel name for messaging with Doctor
    public static final String PREFIX = "-p";

    //intro messages channel.
    public static final String ONE_ON_ONE_CHANNEL = "visit-messaging-x-d";

    //support channel
    public static final String VISIT_SUPPORT_ONE_ON_ONE = "visit-messaging-x-support-p";

    /**
     * The inbound prefixes end with a dash so an id can be appended to them.
     */
    public static final String DOCTOR_INBOUND = "visit-inbound-doctor-";

    public static final String PATIENT_INBOUND = "visit-inbound-patient-";

    public static final String NOTIFICATION_INBOUND = "visit-notification-inbound-p-";

    /**
     * This one has no trailing dash, unlike the other inbound names.
     */
    public static final String VISIT_SUPPORT_INBOUND = "visit-support-inbound";
}
