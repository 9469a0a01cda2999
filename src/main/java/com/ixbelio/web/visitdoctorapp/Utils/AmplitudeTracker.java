/*
 * Sends analytics through the shared default Amplitude client: identify sets the user id and then
 * the user properties, and trackEvent logs a named event with a JSON property object.
 */
package com.ixbelio.web.visitdoctorapp.Utils;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;

import org.json.JSONObject;

public class AmplitudeTracker {


    public static  void identify(JSONObject jsonObject , String doctorId) {
        AmplitudeClient amp = Amplitude.getInstance();
        amp.setUserId(doctorId);
        amp.setUserProperties(jsonObject);
    }

    public static void trackEvent(String eventName, JSONObject properties) {
        Amplitude.getInstance().logEvent(eventName, properties);
    }
}
