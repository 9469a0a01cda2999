/*
 * Holds a patient's login flags and profile strings behind read-only getters. The constructor
 * takes the session manager from the Visit singleton, then parses the given string and passes the
 * JSONObject to getDataFromJson. If the string is not valid JSON, the exception is caught and
 * printed and every field keeps its default, false or null. QData is kept as a raw string and
 * parsed only when getQData is called.
 */
package com.ixbelio.web.visitdoctorapp.model;

import com.ixbelio.web.visitdoctorapp.Application.Visit;
import com.ixbelio.web.visitdoctorapp.Utils.SessionManager;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginDetails implements Serializable {
    private boolean isPubnubDebugRequired;
    private boolean disableApp;

    private boolean isPatientSponsored;
    private boolean isPatientDiscounted;
    private String patientFirstName;
    private String patientLastName;
    private boolean incompleteName;
    private String patientEmail;
    private String patientPhone;
    private boolean incompletePhone;
    /**
     * Raw JSON text; getQData turns it into an object on demand.
     */
    private String QData;
    private String role;
    private String patientId;
    private String userUUID;
    private String feedbackInfo;
    private boolean isAccountActivated;
    private boolean isActiveAppointment;
    private String message;

    private String phoneCountryCode;
    /**
     * transient, so getSessionManager returns null after the object is deserialised.
     */
    private transient SessionManager sessionManager;

    public LoginDetails(String loginDetails) {
        // Fetched before parsing, so the session manager is set even when the JSON is invalid.
        sessionManager = Visit.getInstance().getSessionManager();

        try {
            // JSONException is raised here by the parse or by getDataFromJson, and both cases land
            // in the catch below.
            getDataFromJson(new JSONObject(loginDetails));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getDataFromJson(JSONObject loginDetails) throws JSONException {


    }


    public String getFeedbackInfo() {
        return feedbackInfo;
    }

    public String getMessage() {
        return message;
    }

    public String getPatientEmail() {
        return patientEmail;
    }

    public String getPatientFirstName() {
        return patientFirstName;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientLastName() {
        return patientLastName;
    }

    public String getPatientPhone() {
        return patientPhone;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    public JSONObject getQData() {

        try {
            // Parses again on each call and returns a fresh object; invalid JSON is printed and
            // null is returned below.
            return new JSONObject(QData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;

    }

    public String getRole() {
        return role;
    }


    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public String getUserUUID() {
        return userUUID;
    }

    /**
     * The boolean getters return false when the flag was never set, which includes a failed parse.
     */
    public boolean isAccountActivated() {
        return isAccountActivated;
    }

    public boolean isActiveAppointment() {
        return isActiveAppointment;
    }

    public boolean isDisableApp() {
        return disableApp;
    }

    public boolean isIncompleteName() {
        return incompleteName;
    }

    public boolean isIncompletePhone() {
        return incompletePhone;
    }

    public boolean isPatientDiscounted() {
        return isPatientDiscounted;
    }

    public boolean isPatientSponsored() {
        return isPatientSponsored;
    }

    public boolean isPubnubDebugRequired() {
        return isPubnubDebugRequired;
    }


}
