/*
 * Stores a Context and the shared OkHttpRequests helper taken from the Visit singleton;
 * appointmentId stays null because nothing sets it.
 */
package com.ixbelio.web.visitdoctorapp.model;

import android.content.Context;

import com.ixbelio.web.visitdoctorapp.Application.Visit;
import com.ixbelio.web.visitdoctorapp.OkHttp.OkHttpRequests;

public class AppointmentNetworkCalls {
    private static final String TAG = "EndAppointmentCalls";

    private Context context;
    private OkHttpRequests okHttpRequests;
    private String appointmentId;

    public AppointmentNetworkCalls(Context context) {
        this.context = context;
        // Visit.getInstance() must already have its okHttpRequests ready when this constructor
        // runs.
        okHttpRequests = Visit.getInstance().okHttpRequests;
    }
}
