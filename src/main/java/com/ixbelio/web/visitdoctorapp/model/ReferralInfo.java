/*
 * Parses a referral JSON object into a code, a QR-code link and a share text, exposed only through
 * getters. parseJsonObject first stores the raw JSON through the app's SessionManager, then reads
 * the three keys.
 */
package com.ixbelio.web.visitdoctorapp.model;

import com.ixbelio.web.visitdoctorapp.Application.Visit;
import com.ixbelio.web.visitdoctorapp.Utils.SessionManager;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ReferralInfo implements Serializable {


    private String referralCode;
    private String qrCodeLink;
    private String shareText;


    public static ReferralInfo parseJsonObject(JSONObject response) {
        ReferralInfo referralInfo = new ReferralInfo();
        SessionManager sessionManager = Visit.getInstance().getSessionManager();
        // Saved before parsing, so the raw JSON is stored even when a key is missing and the
        // method then returns null.
        sessionManager.storeReferralInfo(response.toString());

        try {

            referralInfo.referralCode = response.getString("referralCode");
            referralInfo.qrCodeLink = response.getString("qrCodeLink");
            referralInfo.shareText = response.getString("shareText");

        } catch (JSONException e) {
            e.printStackTrace();
            // A missing key discards the partly filled object, so callers get null rather than a
            // partial result.
            return null;
        }

        return referralInfo;
    }

    public String getQrCodeLink() {
        return qrCodeLink;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getShareText() {
        return shareText;
    }
}
