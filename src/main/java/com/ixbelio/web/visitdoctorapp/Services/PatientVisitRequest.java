package com.ixbelio.web.visitdoctorapp.Services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixbelio.web.visitdoctorapp.InterfaceClasses.OnBundleReceive;

/**
 * Receives a patient's new visit request and hands its JSON (the "newVisitRequest" extra, as
 * NewRequestActivity reads it) to the listener.
 */
public class PatientVisitRequest extends BroadcastReceiver {

    private final OnBundleReceive listener;

    public PatientVisitRequest(OnBundleReceive listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.onBundleReceive(intent.getStringExtra("newVisitRequest"));
    }
}
