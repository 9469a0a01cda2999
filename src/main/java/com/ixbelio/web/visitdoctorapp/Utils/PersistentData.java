/*
 * Keeps the patient-logged-out flag in its own SharedPreferences file, apart from SessionManager's
 * file, so clearing SessionManager's data leaves it intact. Each write commits synchronously
 * through one Editor that is held per instance.
 */
package com.ixbelio.web.visitdoctorapp.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PersistentData {
    public static final String KEY_PATIENT_LOGGED_OUT = "patientLoggedOut";
    public static final String PREF_NAME = "persistentDataPref";

    private static String TAG = SessionManager.class.getSimpleName();

    Context context;


    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    int counter = 0;


    private static final String KEY_VISIT_CALL_STATUS = "visitCallStatus";

    public PersistentData(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(PREF_NAME, 0);
        editor = prefs.edit();
    }


    /**
     * Removes every key in this preference file, the logged-out flag included.
     */
    public void clearData() {
        editor.clear();
        editor.commit();
    }


    public Boolean isPatientLoggedOut() {
        // Returns false when the flag was never written or after clearData.
        return prefs.getBoolean(KEY_PATIENT_LOGGED_OUT, false);
    }

    public void setPatientLoggedOut(boolean isLoggedOut) {
        editor.putBoolean(KEY_PATIENT_LOGGED_OUT, isLoggedOut).commit();
    }

}
