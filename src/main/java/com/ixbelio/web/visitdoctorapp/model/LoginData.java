/*
 * Keeps the raw login JSON string and builds a LoginDetails from it during construction.
 * getLoginDetails parses the stored string again on every call, returning null when it is not
 * valid JSON. The force-update and details setters return this so they can be chained.
 */
package com.ixbelio.web.visitdoctorapp.model;

import com.ixbelio.web.visitdoctorapp.Application.Visit;
import com.ixbelio.web.visitdoctorapp.Utils.SessionManager;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginData implements Serializable {
    private boolean isForceAppUpdateRequired = false;
    private String loginDetails;
    private String patientProfileData;
    private LoginDetails loginDetailsData;

    private String id;

    /**
     * transient, so it is not serialised and is null after the object is read back.
     */
    private transient SessionManager sessionManager;

    public LoginData() {
    }

    public LoginData(String loginDetails, Object... args) {
        this.loginDetails = loginDetails;
        // Visit.getInstance() must be ready before this constructor runs.
        this.sessionManager = Visit.getInstance().getSessionManager();

        // Needs loginDetails assigned on the line above, because LoginDetails parses that string.
        generateLoginDetailsData();

        for (Object target : args) {
        }
    }


    private void generateLoginDetailsData() {
        loginDetailsData = new LoginDetails(loginDetails);
    }

    private void populatePatientProfileData(String patientProfileData) {
        // The raw string is kept first, so it survives even if parsing fails; in that case id
        // keeps its old value.
        this.patientProfileData = patientProfileData;

        try {
            JSONObject profileData = new JSONObject(patientProfileData);
            // Expects an object of the form {"profileInfo": {"id": ...}}; a missing key throws
            // JSONException and is only printed.
            id = profileData.getJSONObject("profileInfo").getString("id");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public JSONObject getLoginDetails() {
        try {
            // Builds a new JSONObject on each call, so changes to the returned object do not reach
            // the stored string.
            return new JSONObject(loginDetails);

        } catch (JSONException e) {
            e.printStackTrace();

        }
        return null;
    }

    public LoginDetails getLoginDetailsData() {
        return loginDetailsData;
    }

    public String getPatientProfileData() {
        return patientProfileData;
    }

    public boolean isForceAppUpdateRequired() {
        return isForceAppUpdateRequired;
    }

    public LoginData setForceAppUpdateRequired(boolean forceAppUpdateRequired) {
        isForceAppUpdateRequired = forceAppUpdateRequired;
        return this;
    }

    public void setLoginDetails(String loginDetails) {
        // Changes only the raw string and does not rebuild loginDetailsData, so the two stay out
        // of step until setLoginDetailsData is called.
        this.loginDetails = loginDetails;
    }

    public LoginData setLoginDetailsData(LoginDetails loginDetailsData) {
        this.loginDetailsData = loginDetailsData;
        return this;
    }

    public void setPatientProfileData(String patientProfileData) {
        this.patientProfileData = patientProfileData;
    }


}
