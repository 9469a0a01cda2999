package com.ixbelio.web.visitdoctorapp.view;

import com.ixbelio.web.visitdoctorapp.model.UserData;

import org.json.JSONObject;

/**
 * What LoginPresenter reports to its screen (LoginActivity, StartActivity).
 */
public interface LoginView {

    /**
     * errorCode is LoginPresenter.NETWORK_ISSUE (message null) or OTHER_ISSUE (the server's
     * errorMessage).
     */
    void handleFailure(int errorCode, String message);

    void userRegistered(UserData userData);

    /**
     * The login body ({password, email, platform}), or null when the form is not filled.
     */
    JSONObject getRegistrationPayload();
}
