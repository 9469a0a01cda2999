/*
 * Holds the outcome of a login or sign-up: the parsed doctor profile, an active flag, referral
 * data, an error message and which profile fields still need filling in. parseJsonObject builds it
 * from the server JSON and hands the doctor and referral parts to UserInfo and ReferralInfo, which
 * also save values through the app's SessionManager. setAuthenticationMethod marks name, age and
 * gender as missing when the method is sign-up.
 */
package com.ixbelio.web.visitdoctorapp.model;

import android.util.Log;

import com.ixbelio.web.visitdoctorapp.Application.Visit;
import com.ixbelio.web.visitdoctorapp.Utils.SessionManager;
import com.ixbelio.web.visitdoctorapp.presenter.LoginPresenter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserData implements Serializable {

    public static final String TAG = "UserDataS";
    private UserInfo userInfo;
    private String errorMessage;
    private boolean isSponsored;
    private int authenticationMethod;
    public boolean isActive;
    private ReferralInfo referralInfo;
    private boolean infoInComplete;

    /**
     * Maps name, age and gender to true when they are unknown; stays null unless
     * setAuthenticationMethod is called with SIGN_UP.
     */
    private Map<String, Boolean> infoNotAvailable;


    public int getAuthenticationMethod() {
        return authenticationMethod;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Map<String, Boolean> getInfoNotAvailable() {
        return infoNotAvailable;
    }

    public ReferralInfo getReferralInfo() {
        return referralInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isInfoInComplete() {
        return infoInComplete;
    }

    public boolean isSponsored() {
        return isSponsored;
    }

    public void setAuthenticationMethod(int authenticationMethod) {

        this.authenticationMethod = authenticationMethod;

        // Only SIGN_UP sets these flags. Other methods leave infoInComplete and infoNotAvailable
        // as they were, and nothing here clears them once set.
        if (authenticationMethod == LoginPresenter.SIGN_UP) {
            infoInComplete = true;
            infoNotAvailable = new HashMap<>();
            infoNotAvailable.put("name", true);
            infoNotAvailable.put("age", true);
            infoNotAvailable.put("gender", true);
        }

    }

    /**
     * Returns this so an error result can be built and returned in one chained expression.
     */
    public UserData setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;

    }

    /**
     * Every section is optional, and absent keys are skipped. A JSONException, for example when
     * doctor is not an object, stops parsing at that point. The method then returns the object
     * with whatever was set so far, so it never returns null.
     */
    public static UserData parseJsonObject(JSONObject jsonObject) {

        UserData userData = new UserData();
        SessionManager sessionManager = Visit.getInstance().getSessionManager();

        try {
            // Logs the whole received JSON at error level under the ReceivedObject tag.
            Log.e("ReceivedObject", jsonObject.toString());

            if (jsonObject.has("doctor")) {
                UserInfo userInfo = UserInfo.parseJsonObject(jsonObject.getJSONObject("doctor"));
                userData.setUserInfo(userInfo);
                // This is read after setUserInfo; a missing key leaves the channel group unset.
                if (jsonObject.has("pubnubChannelGroup")) {
                    String channelGroup = jsonObject.getString("pubnubChannelGroup");
                    userInfo.setChannelGroup(channelGroup);
                }

            }
            if (jsonObject.has("isActive")) {
                userData.isActive = jsonObject.getBoolean("isActive");
                // Also published through sessionManager.isActive with postValue, so observers get
                // the value later rather than during this call.
                sessionManager.isActive.postValue(userData.isActive);
            }

            if (jsonObject.has("referral")) {
                // ReferralInfo.parseJsonObject returns null when one of its keys is missing, so
                // referralInfo can be null even when a referral object is present.
                userData.referralInfo = ReferralInfo.parseJsonObject(jsonObject.getJSONObject("referral"));
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return userData;
    }
}
