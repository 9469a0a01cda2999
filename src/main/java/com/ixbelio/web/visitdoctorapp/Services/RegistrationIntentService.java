package com.ixbelio.web.visitdoctorapp.Services;

import android.app.IntentService;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixbelio.web.visitdoctorapp.Application.Visit;
import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONObject;

/**
 * Started by LoginActivity after a login: gets the push token, keeps it in the session and
 * registers it with the server for the doctor now logged in, as StartActivity does on each start.
 * Ends with the local "registrationComplete" broadcast.
 */
public class RegistrationIntentService extends IntentService {

    private static final String TAG = "RegIntentService";

    public RegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            String token = Tasks.await(FirebaseMessaging.getInstance().getToken());
            Visit.getInstance().getSessionManager().setGcmRegId(token);
            JSONObject body = new JSONObject();
            body.put("deviceToken", token);
            NewOkHttpRequests.postRequestHandler(Api.API_SEND_GCM_TOKEN, body, "GCM").toBlocking().first();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("registrationComplete"));
    }
}
