/*
 * Holds the older "/apiv2" endpoint URLs as string constants, built from the same visit.api.url
 * property and default host that Api reads, so both classes follow one host setting when it is set
 * before they initialize. Most constants append a path to the private API_URL. The two
 * profile-image prefixes sit directly on API_BASE_URL, and the icon, policy, about, terms and
 * store links are fixed absolute URLs that ignore the property. Each constant is computed once, at
 * class initialization.
 */
package com.ixbelio.web.visitdoctorapp.config;

public class Server {

    // make sure the URL doesn't end with a forward slash
    // the system property visit.api.url, when set, replaces the default host (as in Api)
    private static final String API_BASE_URL = System.getProperty("visit.api.url", "https://api.clinic-service.example");
    /**
     * Every path below begins with "/", which is why the base must not end with one: a trailing
     * slash would put "//" into every URL.
     */
    private static final String API_URL = API_BASE_URL + "/apiv2";

    public static final String API_URL_LOGIN_DETAILS =  API_URL + "/loginDetails";

    public static final String API_URL_LOGIN =  API_URL + "/login";

    public static final String API_URL_LOGOUT =  API_URL + "/logout";

    /**
     * Api.API_URL_FORGOT_PASSWORD is a different path, /doctors/forgotPassword under /v3; this one
     * is /forgotpassword under /apiv2.
     */
    public static final String API_URL_FORGOT_PASSWORD =  API_URL + "/forgotpassword";

    /**
     * The trailing slash on this constant and on several others means that appended text forms a
     * new final path segment.
     */
    public static final String API_URL_DOCTOR_STATUS =  API_URL + "/doctors/checkavailability/";

    public static final String API_URL_DOCTOR_PROFILE =  API_URL + "/doctors/profile/";

    public static final String API_URL_ICON =  "https://web.clinic-service.example/images/icons/";

    public static final String API_URL_PATIENT_PROFILE =  API_URL + "/patients/profile/";

    public static final String API_URL_STORE_TIMESTAMP =  API_URL + "/cts/";

    /**
     * The platform and app segments are fixed in the path, so this URL always refers to the
     * Android doctor app.
     */
    public static final String API_URL_GET_APP_VERSION =  API_URL + "/mobile/android/doctorApp/version";

    public static final String URL_PRIVACY_POLICY =  "https://clinic-service.example/privacy.html";
    public static final String URL_ABOUT_VISIT =  "https://clinic-service.example/index.html";
    public static final String URL_TERMS =  "https://clinic-service.example/terms.html";
    public static final String URL_PLAY_STORE =  "https://play.google.com/store/apps/details?id=com.ixbelio.web.visitdoctorapp";

    public static final String API_URL_DOCTOR_PENDING_REQ =  API_URL + "/doctors/activeRequests";

    public static final String API_URL_DOCTOR_PAST_REQ =  API_URL + "/doctorvisithistory/";

    public static final String API_URL_DOCTOR_ACCEPT_VISIT =  API_URL + "/acceptvisit";

    public static final String API_URL_DOCTOR_VISIT_HISTORY =  API_URL + "/doctors/visitHistory";

    public static final String API_URL_CANCEL_VISIT =  API_URL + "/cancelvisit/";

    /**
     * Built on API_BASE_URL without the /apiv2 segment, and it ends in a hyphen, so appended text
     * joins the prefix directly; for example, "42" gives API_BASE_URL + "/user-images/doctor-42".
     */
    public static final String API_URL_DOCTOR_PROFILE_IMAGE =  API_BASE_URL + "/user-images/doctor-";

    public static final String API_URL_PATIENT_PROFILE_IMAGE =  API_BASE_URL + "/user-images/patient-";

    public static final String API_URL_DOCTOR_CHANGE_STATUS =  API_URL + "/doctors/availability/toggle";

    /**
     * API_URL_TWILIO_END_APPOINTMENT below is built to the same string, so both names reach one
     * endpoint.
     */
    public static final String API_URL_DOCTOR_END_CALL =  API_URL + "/appointments/end";

    public static final String API_URL_UPDATE_DOC_PAST_REQUESTS =  API_URL + "/introductoryChat/response/";

    public static final String API_URL_DOCTOR_FEEDBACK_SUBMIT =  API_URL + "/feedback/byDoctor";

    public static final String API_URL_REQUEST_TWILIO_CALL =  API_URL + "/clickToCall/makeCall";

    public static final String API_URL_TWILIO_END_APPOINTMENT =  API_URL + "/appointments/end";

    public static final String API_URL_DOCTOR_BEGIN_CALL =  API_URL + "/doctorbegincall/";

    public static final String API_FETCH_Q_NOTES = API_URL + "/visitQ/notes/view/";

    public static final String API_SEARCH_DOCTORS = API_URL + "/visitQ/globalSearch/";

    public static final String API_GET_DRUG = API_URL + "/drugs/view/";

    public static final String API_STORE_NOTES = API_URL + "/visitQ/notes/store";

    public static final String API_SEARCH_DRUG = API_URL + "/drugs/search/";

    public static final String API_STORE_MEDICINE = API_URL + "/appointments/prescription/store";

    public static final String API_FETCH_PRESCRIPTIONS = API_URL + "/appointments/prescription/view/";

    public static final String API_DELETE_MEDICINE = API_URL + "/appointments/prescription/remove";

    public static final String API_DOCTOR_SHARE = API_URL + "/doctors/clients/invite";

    public static final String API_FETCH_STANDARD_MESSAGES = API_URL + "/visitQ/QDoctor/helpers/messages/view";

    public static final String API_ADD_FOLLOW_UP_DATE = API_URL + "/visitQ/QDoctor/followups/store";

    public static final String API_CANCEL_FOLLOW_UP = API_URL + "/visitQ/QDoctor/followups/cancel";

    public static final String API_SELECT_DOCTOR = API_URL + "/visitQ/doctors/login";

    public static final String API_UPDATE_CARETEAM = API_URL + "/visitQ/careTeam/update";

    public static final String API_UPLOAD_Q_CHAT_IMAGE = API_URL + "/chats/channelResources/store";

    public static final String API_SEND_PLAY_STORE_CARD = API_URL + "/visitQ/reviewScreen/view/";

    public static final String API_GENERATE_TREATMENT_PLAN_ID =  API_URL + "/appointments/treatmentPlan/generate";

    /**
     * Has the same path as Api.API_GET_TREATMENT_PLAN, but under /apiv2 instead of /v3, so the two
     * resolve to different URLs.
     */
    public static final String API_GET_TREATMENT_PLAN =  API_URL + "/appointments/treatmentPlan/view/";

    public static final String API_AVAILABLE_GIFT_CARDS =  API_URL + "/discounts/giftCards/view/";

    public static final String API_STORE_GIFT_CARD =  API_URL + "/discounts/giftCards/store";
}
