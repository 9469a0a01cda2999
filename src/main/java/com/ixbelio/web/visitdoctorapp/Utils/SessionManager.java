/*
 * Stores the logged-in doctor's session and app state as key–value pairs in one private
 * SharedPreferences file, through pairs of getters and setters. Every setter writes through one
 * shared Editor and commits synchronously on the calling thread, so the value is on disk when the
 * setter returns. Getters read the preferences directly and fall back to a default chosen per key:
 * "" for most strings, but null, "0" or "null" for some. Instances built from any Context see the
 * same data, because SharedPreferences are kept per file name within the process. The isActive
 * LiveData lives only in memory.
 */
package com.ixbelio.web.visitdoctorapp.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

public class SessionManager {
    /**
     * These strings are the stored keys. Changing one leaves values already saved under the old
     * text unreadable on installed devices.
     */
    private static final String KEY_DOCTOR_PENDING_REQUESTS = "doctorPendingRequests";
    private static final String KEY_REFERRAL_INFO_JSON = "referralJson";
    /**
     * Name of the preference file, spaces included; it is public, so other code can open the same
     * file.
     */
    public static final String DOC_PREF_NAME = "doc pref name";
    private static final String KEY_FEEDBACK_INFO = "feedBackInfo";
    private static final String KEY_SERVER_TIME = "serverTime";
    private static final String KEY_FIRST_RUN = "isPermissionProvided";
    private static final String KEY_DISABLE_APP = "disableApp";
    private static final String KEY_IMAGE_URI = "imageUri";
    private static final String KEY_AUTH_TOKEN = "authToken";
    private static final String KEY_DOCTOR_SPECIALIZATION = "specialization";
    private static final String KEY_Q_DOCTOR_ONLINE_ID = "currentlyActiveDoctorId";
    private static final String KEY_Q_DOCTOR_ONLINE_NAME = "currentlyActiveDoctorName";
    private static final String KEY_IS_CHAT_ROOM_ACTIVITY_OPEN = "isChatRoomActivityVisible";
    private static final String KEY_CHAT_ACTIVITY_VISIBLE = "isChatActivityVisible";
    private static final String KEY_DOCTOR_ID = "doctorId";
    private boolean isChatRoomActivityOpen;
    private static final String KEY_DOCTOR_MOBILE_NO = "doctorMobileNo";
    private static final String KEY_DOCTOR_PASSWORD = "doctorPassword";
    private static final String KEY_FIRST_NAME = "firstName";
    private static final String KEY_IS_IN_HOUSE_DOCTOR = "isInhouseDoctor";
    private static final String KEY_LAST_NAME = "lastName";
    private static final String KEY_DOCTOR_CURRENT_VISIT_DATA = "doctorCurrentVisitData";
    private static final String KEY_DOCTOR_PAST_VISIT_DATA = "doctorPastVisitData";
    private static final String KEY_DOCTOR_PROFILE_DATA = "doctorProfileData";
    private static final String KEY_INBOUND_SERVICE_STATUS = "inboundMessageServiceStatus";
    private static final String KEY_DOCOTR_EMAIL = "doctorEmail";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_PROFILE_DATA_INSERTED = "dataInsertedIntoProfileDb";
    private static final String KEY_CURRENT_DOC_POOL_ID = "docCurrentPoolId";
    private static final String KEY_COOKIE = "cookieCredentials";
    private static final String KEY_IS_Q_DOCTOR = "isQDoctor";
    private static final String KEY_LAST_CHAT_TIME_TOKEN = "lastChatTimeToken";
    private static final String KEY_Q_LAST_CHAT_TIME_TOKEN = "q_lastChatTimeToken";
    private static final String KEY_VISIT_NOTIF = "visitNotifiReceived";
    private static final String KEY_CHAT_IMAGE_URI = "chatImageUri";
    private static final String KEY_Q_DOCTORS_LIST = "qDoctorsList";
    private static final String KEY_GCM_REG_ID = "doctorSideGCMREGID";
    private static final String KEY_VIDEO_CALL_STARTED = "videoCallStarted";
    private static final String KEY_TWILIO_CALL_STARTED = "twilioCallStarted";
    private static final String KEY_PUBNUB_INITIALIZED = "QNotificationReceived";
    private static final String KEY_PROFILE_IMAGE = "profileImage";
    private static final String KEY_VERTICALS_DATA = "verticalsData";
    private static final String KEY_DOC_POOL_ID = "doctorPoolId";
    private static final String KEY_CHANNEL_NAME = "channelName";
    private static final String KEY_SENTINEL = "sentinelKey";
    private static final String KEY_SIGNATURE = "signature";
    private static final String KEY_HISTORY_END_TOKEN = "HistoryEndToken";

    private String KEY_APP_UPDATE_REMINDER = "isDismissNotificationFollowups";
    private static final String CAN_RESCHEDULE = "canReschedule";
    private static final String IS_ACTIVE = "isActive";

    /**
     * Per instance and never persisted: it starts false for each new SessionManager, and setting
     * it on one instance is not seen by another.
     */
    public MutableLiveData<Boolean> isActive = new MutableLiveData<>(false);

    Context context;


    SharedPreferences prefs;
    /**
     * One Editor per instance, reused by every setter; each put is followed by commit, so no
     * change is left pending.
     */
    SharedPreferences.Editor editor;

    int counter = 0;

    public SessionManager(Context context) {


        this.context = context;

        // Mode 0 is Context.MODE_PRIVATE.
        prefs = context.getSharedPreferences(DOC_PREF_NAME, 0);


        editor = prefs.edit();


    }

    /**
     * Removes every key in this file, including the auth token, cookie, stored credentials and
     * doctor id, so every getter falls back to its default. PersistentData's file and the isActive
     * LiveData are not touched.
     */
    public void clearData() {
        editor.clear();
        editor.commit();
    }


    public String getDoctorEmail() {
        return prefs.getString(KEY_DOCOTR_EMAIL, "");
    }

    public void setDoctorEmail(String doctorEmail) {
        editor.putString(KEY_DOCOTR_EMAIL, doctorEmail).commit();
    }

    public String getDoctorMobileNo() {
        return prefs.getString(KEY_DOCTOR_MOBILE_NO, "");
    }

    /**
     * Returns "" rather than null when nothing is stored, for example after clearData.
     */
    public String getDoctorId() {
        return prefs.getString(KEY_DOCTOR_ID, "");
    }

    public void setDoctorId(String doctorId) {
        editor.putString(KEY_DOCTOR_ID, doctorId).commit();
    }

    public String getDoctorPassword() {
        return prefs.getString(KEY_DOCTOR_PASSWORD, "");
    }

    public void setDoctorPassword(String doctorPassword) {
        editor.putString(KEY_DOCTOR_PASSWORD, doctorPassword).commit();
    }


    public void setDoctorProfileDetails(String profileDetails) {
        editor.putString(KEY_DOCTOR_PROFILE_DATA, profileDetails).commit();
    }

    /**
     * Unlike most string getters here, this returns null when unset.
     */
    public String getDoctorSpecialization() {
        return prefs.getString(KEY_DOCTOR_SPECIALIZATION, null);
    }

    public String getAuthToken() {
        return prefs.getString(KEY_AUTH_TOKEN, "");
    }

    /**
     * A null token removes the key, since Editor.putString treats null like remove; getAuthToken
     * then returns "".
     */
    public void setAuthToken(String authToken) {
        editor.putString(KEY_AUTH_TOKEN, authToken);
        editor.commit();
    }

    public void setDoctorSpecialization(String doctorSpecialization) {
        editor.putString(KEY_DOCTOR_SPECIALIZATION, doctorSpecialization).commit();
    }

    public String getDoctorProfileDetails() {
        return prefs.getString(KEY_DOCTOR_PROFILE_DATA, "");
    }


    public String getFirstName() {
        return prefs.getString(KEY_FIRST_NAME, "");
    }

    public void saveFirstName(String value) {
        editor.putString(KEY_FIRST_NAME, value).commit();
    }


    public String getLastName() {
        return prefs.getString(KEY_LAST_NAME, "");
    }

    public void saveLastName(String value) {
        editor.putString(KEY_LAST_NAME, value).commit();
    }

    public String getFeedbackInfo() {
        return prefs.getString(KEY_FEEDBACK_INFO, "");
    }

    public void setFeedbackInfo(String value) {
        editor.putString(KEY_FEEDBACK_INFO, value);
        editor.commit();
    }

    public boolean getInHouseDoctor() {
        return prefs.getBoolean(KEY_IS_IN_HOUSE_DOCTOR, false);
    }

    public void setKeyIsInHouseDoctor(boolean isInhouseDoctor) {
        editor.putBoolean(KEY_IS_IN_HOUSE_DOCTOR, isInhouseDoctor).commit();
    }


    /**
     * Reports the last stored flag, not whether a service is alive. A true value persists across
     * process restarts until it is set false or cleared.
     */
    public boolean isInboundServiceRunning() {
        return prefs.getBoolean(KEY_INBOUND_SERVICE_STATUS, false);
    }

    public void setInboundServiceStatus(boolean status) {
        editor.putBoolean(KEY_INBOUND_SERVICE_STATUS, status).commit();
    }


    public String getDoctorCurrentVisitData() {
        return prefs.getString(KEY_DOCTOR_CURRENT_VISIT_DATA, "");
    }

    public void saveDoctorCurrentVisitData(String doctorCurrentVisitData) {
        editor.putString(KEY_DOCTOR_CURRENT_VISIT_DATA, doctorCurrentVisitData).commit();
    }

    public String getDoctorPastVisitData() {
        return prefs.getString(KEY_DOCTOR_PAST_VISIT_DATA, "");
    }

    public void saveDoctorPastVisitData(String doctorPastVisitData) {
        editor.putString(KEY_DOCTOR_PAST_VISIT_DATA, doctorPastVisitData).commit();
    }


    public String getDoctorPendingRequestData() {
        return prefs.getString(KEY_DOCTOR_PENDING_REQUESTS, "");
    }

    /**
     * Writes under KEY_DOCTOR_PENDING_REQUESTS, whatever the parameter is called.
     */
    public void saveDoctorPendingRequestData(String doctorPastVisitData) {
        editor.putString(KEY_DOCTOR_PENDING_REQUESTS, doctorPastVisitData).commit();
    }


    /**
     * Returns null when unset.
     */
    public String getProfileImage() {
        return prefs.getString(KEY_PROFILE_IMAGE, null);
    }

    public void setprofileImage(String profileImage) {
        editor.putString(KEY_PROFILE_IMAGE, profileImage).commit();
    }

    /**
     * Defaults to true when the key was never written. It reads the same key that
     * setNeedPermission writes, so after setNeedPermission(false) it returns false.
     */
    public Boolean isPermissionDone() {
        return prefs.getBoolean(KEY_FIRST_RUN, true);
    }

    public void setNeedPermission(boolean needPermission) {
        editor.putBoolean(KEY_FIRST_RUN, needPermission);
        editor.commit();
    }

    public String getSentinel() {
        return prefs.getString(KEY_SENTINEL, "");
    }

    public void setSentinel(String sentinel) {
        editor.putString(KEY_SENTINEL, sentinel).commit();
    }

    /**
     * Returns null when unset.
     */
    public String getDoctorSignature() {
        return prefs.getString(KEY_SIGNATURE, null);
    }

    public void setKeySignature(String signature) {
        editor.putString(KEY_SIGNATURE, signature).commit();
    }


    /**
     * Never returns null, because the "" default is parsed into a Uri as well.
     */
    public Uri getImageUri() {
        return Uri.parse(prefs.getString(KEY_IMAGE_URI, ""));
    }

    /**
     * String.valueOf turns a null Uri into the text "null", which getChatImageUri then parses as a
     * Uri instead of returning null.
     */
    public void setChatImageUri(Uri uri) {
        editor.putString(KEY_CHAT_IMAGE_URI, String.valueOf(uri)).commit();
    }

    public Uri getChatImageUri() {
        return Uri.parse(prefs.getString(KEY_CHAT_IMAGE_URI, ""));
    }

    /**
     * Reads the stored preference, not the isChatRoomActivityOpen field that has the same name.
     */
    public boolean isChatRoomActivityOpen() {

        return prefs.getBoolean(KEY_IS_CHAT_ROOM_ACTIVITY_OPEN, false);
    }

    public void setIsChatRoomActivityOpen(boolean status) {
        editor.putBoolean(KEY_IS_CHAT_ROOM_ACTIVITY_OPEN, status).commit();

    }


    public Boolean isChatActivityVisible() {
        return prefs.getBoolean(KEY_CHAT_ACTIVITY_VISIBLE, false);

    }

    public void setChatActivityVisible(boolean status) {
        editor.putBoolean(KEY_CHAT_ACTIVITY_VISIBLE, status).commit();
    }

    public boolean getCanReschedule() {
        return prefs.getBoolean(CAN_RESCHEDULE, false);
    }

    public void setCanReschedule(boolean status) {
        editor.putBoolean(CAN_RESCHEDULE, status).commit();

    }

    /**
     * The default is the four-letter string "null", not a null reference, so an unset token equals
     * "null" and is never == null.
     */
    public String getLastChatTimeToken() {
        return prefs.getString(KEY_LAST_CHAT_TIME_TOKEN, "null");

    }

    public void setLastChatTimeToken(String status) {
        editor.putString(KEY_LAST_CHAT_TIME_TOKEN, status).commit();

    }

    public String getServerTime() {
        return prefs.getString(KEY_SERVER_TIME, "");

    }

    public void saveServerTime(String status) {
        editor.putString(KEY_SERVER_TIME, status).commit();

    }


    public void saveUUID(String uuid) {
        editor.putString(KEY_UUID, uuid).commit();
    }

    public String getUUID() {
        // Returns null until saveUUID has been called.
        return prefs.getString(KEY_UUID, null);
    }


    public void setProfileDataInserted(boolean isInserted) {
        editor.putBoolean(KEY_PROFILE_DATA_INSERTED, isInserted).commit();
    }

    public Boolean isProfileDataInserted() {
        return prefs.getBoolean(KEY_PROFILE_DATA_INSERTED, false);

    }

    public void setAppUpdatePopupDate(long date) {
        editor.putLong(KEY_APP_UPDATE_REMINDER, date).commit();
    }

    /**
     * Returns 0 when setAppUpdatePopupDate was never called or after clearData.
     */
    public Long getAppUPdateDate() {
        return prefs.getLong(KEY_APP_UPDATE_REMINDER, 0l);
    }


    public String getCurrentPoolId() {
        // Returns "0" rather than "" or null when no pool id is stored.
        return prefs.getString(KEY_CURRENT_DOC_POOL_ID, "0");
    }


    public void setCurrentPoolId(String poolId) {
        editor.putString(KEY_CURRENT_DOC_POOL_ID, poolId).commit();
    }

    public String getCookie() {
        return prefs.getString(KEY_COOKIE, "");
    }


    public void setCookie(String cookie) {
        editor.putString(KEY_COOKIE, cookie);
        editor.commit();
    }

    public boolean isQDoctor() {
        return prefs.getBoolean(KEY_IS_Q_DOCTOR, false);
    }


    public void setIsQDoctor(boolean status) {
        editor.putBoolean(KEY_IS_Q_DOCTOR, status).commit();

    }

    public String getQLastChatTimeToken() {
        // Unlike getLastChatTimeToken, this one defaults to a real null.
        return prefs.getString(KEY_Q_LAST_CHAT_TIME_TOKEN, null);
    }

    public void setQLastChatTimeToken(String status) {
        editor.putString(KEY_Q_LAST_CHAT_TIME_TOKEN, status).commit();
    }

    public Long getQEndToken() {
        return prefs.getLong(KEY_HISTORY_END_TOKEN, 0L);
    }

    /**
     * putLong unboxes the Long, so passing null throws NullPointerException.
     */
    public void setQEndToken(Long endToken) {
        editor.putLong(KEY_HISTORY_END_TOKEN, endToken).commit();
    }

    public Boolean getVisitNotifReceived() {
        return prefs.getBoolean(KEY_VISIT_NOTIF, false);
    }

    public void setVisitNotifReceived(boolean status) {
        editor.putBoolean(KEY_VISIT_NOTIF, status).commit();
    }

    public String getQDoctorsList() {
        // Returns null when unset; the whole list is held as one string value.
        return prefs.getString(KEY_Q_DOCTORS_LIST, null);
    }

    public void setQDoctorsList(String status) {
        editor.putString(KEY_Q_DOCTORS_LIST, status).commit();
    }

    public String getVerticalsData() {
        return prefs.getString(KEY_VERTICALS_DATA, null);
    }

    public void setVerticalsData(String status) {
        editor.putString(KEY_VERTICALS_DATA, status).commit();
    }

    public String getCurrentActiveQDoctorId() {
        return prefs.getString(KEY_Q_DOCTOR_ONLINE_ID, null);
    }

    public void setCurrentActiveQDoctorId(String doctorId) {
        editor.putString(KEY_Q_DOCTOR_ONLINE_ID, doctorId).commit();
    }

    public String getCurrentActiveQDoctorName() {
        return prefs.getString(KEY_Q_DOCTOR_ONLINE_NAME, null);
    }

    public void setCurrentActiveQDoctorName(String doctorName) {
        editor.putString(KEY_Q_DOCTOR_ONLINE_NAME, doctorName).commit();
    }

    /**
     * Reads KEY_DOC_POOL_ID, which is a different key from the one getCurrentPoolId reads, and
     * returns null rather than "0" when unset.
     */
    public String getdocPoolId() {
        return prefs.getString(KEY_DOC_POOL_ID, null);
    }

    public void setDocPoolId(String docPoolId) {
        editor.putString(KEY_DOC_POOL_ID, docPoolId).commit();
    }

    public String getGcmRegId() {
        return prefs.getString(KEY_GCM_REG_ID, "");
    }

    public void setGcmRegId(String gcmRegId) {
        editor.putString(KEY_GCM_REG_ID, gcmRegId);
        editor.commit();
    }

    /**
     * Kept under its own key, separate from the flag behind isTwilioCallStarted; both flags
     * default to false.
     */
    public Boolean isVideoCallStarted() {
        return prefs.getBoolean(KEY_VIDEO_CALL_STARTED, false);
    }

    public void setVideoCallStarted(boolean status) {
        editor.putBoolean(KEY_VIDEO_CALL_STARTED, status).commit();
    }

    public Boolean isTwilioCallStarted() {
        return prefs.getBoolean(KEY_TWILIO_CALL_STARTED, false);
    }

    public void setTwilioCallStarted(boolean status) {
        editor.putBoolean(KEY_TWILIO_CALL_STARTED, status).commit();
    }


    public Boolean isPubnubInitialized() {
        return prefs.getBoolean(KEY_PUBNUB_INITIALIZED, false);
    }

    public void setPubnubInitialized(boolean status) {
        editor.putBoolean(KEY_PUBNUB_INITIALIZED, status).commit();
    }

    public void storeReferralInfo(String value) {
        editor.putString(KEY_REFERRAL_INFO_JSON, value).commit();
    }

    public String getReferralInfo() {
        // Returns null when no referral info has been stored.
        return prefs.getString(KEY_REFERRAL_INFO_JSON, null);
    }


    public void saveChannelName(String channelName) {

        // A null name removes the key instead of storing text.
        editor.putString(KEY_CHANNEL_NAME, channelName).commit();
    }


}
