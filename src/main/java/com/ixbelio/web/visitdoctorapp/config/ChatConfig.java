/*
 * Chat load sizes: 100 items initially, then 50 per further load.
 */
package com.ixbelio.web.visitdoctorapp.config;

public class ChatConfig {
    public static final int NUM_CHAT_TO_LOAD = 100;
    public static final int NUM_CHAT_TO_LOAD_ON_MORE = 50;

}
