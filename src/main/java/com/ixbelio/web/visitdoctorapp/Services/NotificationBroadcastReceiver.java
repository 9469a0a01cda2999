package com.ixbelio.web.visitdoctorapp.Services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixbelio.web.visitdoctorapp.InterfaceClasses.OnReceiveListener;

/**
 * Receives "SET_ACCEPT_VIEW", sent by the Accept action of a visit request notification, and tells
 * the screen showing the request (NewRequestActivity).
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {

    private final OnReceiveListener listener;

    public NotificationBroadcastReceiver(OnReceiveListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.onReceiveListener();
    }
}
