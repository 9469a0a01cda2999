package com.ixbelio.web.visitdoctorapp.Services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixbelio.web.visitdoctorapp.InterfaceClasses.OnReceiveListener;

/**
 * Receives the "GO_TO_VISIT_FRAGMENT" broadcast for MainActivity, which then shows its callback
 * requests tab.
 */
public class GoToVisitFragReceiver extends BroadcastReceiver {

    private final OnReceiveListener listener;

    public GoToVisitFragReceiver(OnReceiveListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.onReceiveListener();
    }
}
