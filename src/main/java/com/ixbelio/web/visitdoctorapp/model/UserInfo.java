/*
 * Doctor profile parsed from the server's doctor JSON object, with getters and setters for most
 * fields. parseJsonObject reads ten keys into a new instance. It then copies the doctor id, names,
 * profile image, UUID, signature and reschedule flag into the app's SessionManager and sets
 * IsQDoctor to false there. channelGroup is not part of that JSON; UserData sets it afterwards
 * from a sibling key.
 */
package com.ixbelio.web.visitdoctorapp.model;

import android.util.Log;

import com.ixbelio.web.visitdoctorapp.Application.Visit;
import com.ixbelio.web.visitdoctorapp.Utils.SessionManager;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo implements Serializable {

    private String firstName;
    private String lastName;
    private String email;
    private String phone;
    private String countryCode;
    private String uuid;
    /**
     * parseJsonObject never sets imageUrl; it fills profileImage. imageUrl stays null unless
     * setImageUrl is called.
     */
    private String imageUrl;
    private String channelGroup;
    private String doctorId;
    /**
     * profileImage, doctorSignature and canReschedule have no getters or setters here;
     * parseJsonObject passes their values on to SessionManager.
     */
    private String profileImage;
    private String doctorSignature;
    private boolean canReschedule;

    public String getChannelGroup() {
        return channelGroup;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Filled by UserData.parseJsonObject from the top-level pubnubChannelGroup key, not by this
     * class's parser.
     */
    public void setChannelGroup(String channelGroup) {
        this.channelGroup = channelGroup;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Keys are read in order, and a JSONException stops at the first missing one. Earlier fields
     * stay filled, later ones stay null or false, and no SessionManager call runs, because all of
     * them come after the reads. For example, if signatureImg is missing, doctorId through uuid
     * are set, doctorSignature is null, canReschedule is false, and the session keeps its previous
     * doctor id. The instance is returned either way, never null.
     */
    public static UserInfo parseJsonObject(JSONObject jsonObject) {
        Log.e("ReceivedObject", jsonObject.toString());
        SessionManager sessionManager = Visit.getInstance().getSessionManager();

        UserInfo userInfo = new UserInfo();

        try {
            userInfo.doctorId = jsonObject.getString("doctorId");
            // Debug log of the parsed doctor id, written before the remaining keys are read.
            Log.d("userInfo", "parseJsonObject: " + userInfo.doctorId);
            userInfo.firstName = jsonObject.getString("doctorName");
            userInfo.lastName = jsonObject.getString("doctorLastName");
            userInfo.email = jsonObject.getString("doctorEmail");
            userInfo.profileImage = jsonObject.getString("profileImage");
            userInfo.countryCode = jsonObject.getString("countryCode");
            userInfo.phone = jsonObject.getString("doctorPhone");
            userInfo.uuid = jsonObject.getString("doctorUuid");
            userInfo.doctorSignature = jsonObject.getString("signatureImg");
            // getBoolean accepts a JSON boolean or the strings true and false; any other value
            // throws and skips all the session updates below.
            userInfo.canReschedule = jsonObject.getBoolean("canReschedule");



            sessionManager.setDoctorId(userInfo.doctorId);
            sessionManager.saveFirstName(userInfo.firstName);
            sessionManager.saveLastName(userInfo.lastName);
            // This value is fixed here, not read from the JSON.
            sessionManager.setIsQDoctor(false);
            sessionManager.setprofileImage(userInfo.profileImage);
            sessionManager.saveUUID(userInfo.uuid);
            sessionManager.setKeySignature(userInfo.doctorSignature);
            sessionManager.setCanReschedule(userInfo.canReschedule);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return userInfo;

    }
}
