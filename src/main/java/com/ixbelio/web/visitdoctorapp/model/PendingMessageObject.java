/*
 * Display data for one pending message: main text, time and colour, all strings.
 */
package com.ixbelio.web.visitdoctorapp.model;

public class PendingMessageObject {

    public String mainText;
    public String time;
    public String color;

}
