package com.ixbelio.web.visitdoctorapp.Services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixbelio.web.visitdoctorapp.InterfaceClasses.OnBundleReceive;

/**
 * Receives "START_PUBNUB_CALL" (the patient answered a call) and hands its JSON message, the extra
 * "bundle", to the calling screen (DoctorCallConnecting).
 */
public class PubNubBroadcast extends BroadcastReceiver {

    private final OnBundleReceive listener;

    public PubNubBroadcast(OnBundleReceive listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.onBundleReceive(intent.getStringExtra("bundle"));
    }
}
