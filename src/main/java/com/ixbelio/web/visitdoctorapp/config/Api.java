/*
 * Builds the backend endpoint URLs under a versioned root: the host comes from the visit.api.url
 * system property or a default, "/v3" is appended, and each constant adds a fixed path. The
 * methods splice caller values (ids, search text, page numbers) into the path or query string by
 * plain concatenation, so each value is inserted exactly as given. All strings here are computed
 * once, when the class is first initialized, and nothing in the class calls the network itself.
 */
package com.ixbelio.web.visitdoctorapp.config;

public class Api {
    /** The system property visit.api.url, when set, replaces this default host. */
    public static final String API_BASE_URL = System.getProperty("visit.api.url", "https://api.clinic-service.example");
    /**
     * API_BASE_URL must be declared above this line, because static fields initialize in textual
     * order. The property lookup happens only once, at class initialization, so setting
     * visit.api.url after Api is first used changes nothing here.
     */
    public static final String API_URL = API_BASE_URL + "/v3";

    public static final String UPLOAD_FILE = API_URL + "/new-doctor/uploads/file";

    public static final String UPLOAD_SIGNATURE = API_URL + "/new-doctor/signature";

    public static final String API_SEND_GCM_TOKEN = API_URL + "/doctors/deviceToken";

    public static final String LOGIN = API_URL + "/new-auth/doctor/login";

    public static final String LOGIN_INFO = API_URL + "/new-auth/doctor/login-info";

    public static final String DOCTOR_ACTIVE = API_URL + "/new-doctor/active";

    public static final String DOCTOR_IN_ACTIVE = API_URL + "/new-doctor/inactive";

    public static final String IN_HOUSE_ACTIVE = API_URL + "/new-doctor/inhouse-active";

    public static final String IN_HOUSE_IN_ACTIVE = API_URL + "/new-doctor/inhouse-inactive";

    public static final String API_URL_FORGOT_PASSWORD = API_URL + "/doctors/forgotPassword";

    /**
     * The doctor id sits in the middle of the path. For example, "abc" gives API_URL +
     * "/doctors/abc/inviteUser".
     */
    public static String INVITE_SINGLE_USER(String doctorId) {
        return API_URL + "/doctors/" + doctorId + "/inviteUser";
    }

    public static final String API_GET_ALL_CASES = API_URL + "/new-doctor/get-all-recent-cases";

    /**
     * Ends with a slash, so any text appended to it forms a new final path segment.
     */
    public static final String API_GET_TREATMENT_PLAN = API_URL + "/appointments/treatmentPlan/view/";

    public static String PAST_TREATMENT(long consultationId) {
        // Takes a long, unlike the int ids used by the other methods; for 42 the result is API_URL
        // + "/new-doctor/consultations/42/pastTreatments".
        return API_URL + "/new-doctor/consultations/" + consultationId + "/pastTreatments";
    }

    public static final String CALL_USER = API_URL + "/new-doctor/consultations/voice/call";

    public static final String SAVE_SYMP = API_URL + "/new-doctor/consultations/symptoms/save";

    public static final String SEND_SYMP = API_URL + "/new-doctor/consultations/symptoms/send";

    public static final String DELETE_SYMP = API_URL + "/new-doctor/consultations/symptoms/delete";

    public static final String SEARCH_SYMP(String query) {
        // The query is concatenated as given, so a null query yields "query=null", because Java
        // string concatenation renders null that way.
        return API_URL + "/new-doctor/consultations/symptoms?query=" + query;
    }

    public static final String GET_SYMP(int consultationId) {
        // The type=symptom parameter is fixed; for id 15 the result ends in
        // "symptoms?consultationId=15&type=symptom".
        return API_URL + "/new-doctor/consultations/symptoms?consultationId=" + consultationId + "&type=symptom";
    }

    public static String RESCHEDULE_STATUS(int consultationId) {
        // Sits under /consultations rather than /new-doctor, as do the two scheduling URLs that
        // follow it.
        return API_URL + "/consultations/schedule-status/" + consultationId;
    }

    public static final String RESCHEDULE_APPOINTMENT = API_URL + "/consultations/schedule-a-call";

    public static final String CANCEL_SCHEDULED_APPOINTMENT = API_URL + "/consultations/cancel-a-scheduled-call";

    public static final String CANCEL_REASON = API_URL + "/new-doctor/get-cancel-consultation-reasons";

    public static final String CLOSE = API_URL + "/new-doctor/close-consult-new";

    public static final String SHOW_PREVIEW = API_URL + "/prescriptions/preview";

    public static final String SEND_PRESCRIPTION = API_URL + "/prescriptions/send";

    public static final String ADD_MEDICINE = API_URL + "/prescriptions/medicines/add";

    public static String REMOVE_MEDICINE(int prescriptionId) {
        // The prescription id is a path segment, so 3 gives a URL ending in
        // "/prescriptions/3/medicines/remove"; adding a medicine uses a fixed URL instead.
        return API_URL + "/prescriptions/" + prescriptionId + "/medicines/remove";

    }

    public static String ADD_LAB_TEST = API_URL + "/prescriptions/labs/add";

    public static String REMOVE_LAB_TEST(int prescriptionId) {
        return API_URL + "/prescriptions/" + prescriptionId + "/labs/remove";

    }

    public static final String SEND_ADVICE = API_URL + "/prescriptions/advices/add";

    public static final String GET_COVID_PRESCRIPTION = API_URL + "/prescriptions/prescription_templates/id/";

    public static final String GET_ALL_TEMPLATES = API_URL + "/prescriptions/prescription_templates";
    public static final String SAVE_TEMPLATE = API_URL + "/prescriptions/prescription_templates/create";

    /**
     * DELETE_TEMPLATE is the templates collection path with a trailing slash, ready for appended
     * text, while UPDATE_TEMPLATE is the same string as GET_ALL_TEMPLATES.
     */
    public static final String DELETE_TEMPLATE = API_URL + "/prescriptions/prescription_templates/";
    public static final String UPDATE_TEMPLATE = API_URL + "/prescriptions/prescription_templates";
    public static final String INITIATE_VIDEO_CALL = API_URL + "/new-doctor/consultations/video/callPatient/";

    public static final String ADD_FOLLOWUP = API_URL + "/telehealth/add-follow-up";
    public static final String REC_DOCTOR = API_URL + "/new-doctor/recommend-specialist";
    public static final String SEARCH_DOCTOR(int consultationId, String searchKey) {
        // Two query parameters in a fixed order; (7, "ent") gives a URL ending in
        // "recommendation?consultationId=7&searchKey=ent".
        return API_URL + "/new-doctor/search/recommendation?consultationId=" + consultationId + "&searchKey=" + searchKey;
    }
    public static final String SEARCH_MEDICINE(String query) {
        return API_URL + "/prescriptions/medicines/search?s=" + query;
    }

    public static final String SEARCH_TEST(String query) {
        return API_URL + "/labs/all?s=" + query;
    }

    public static final String SEARCH_DIAGNOSIS(String query) {
        return API_URL + "/network/practice/search-disease?q=" + query;
    }

    public static final String INVITE_USER = API_URL + "/telehealth/invite";

    public static final String GET_ALL_FOLLOWUP = API_URL + "/new-doctor/get-all-follow-ups";

    public static final String SEARCH_USER(String key) {
        // Uses the same path as API_GET_ALL_CASES with a name filter added; GET_CASES_PAGINATION
        // below adds a page number instead, and neither method sends both parameters.
        return API_URL + "/new-doctor/get-all-recent-cases?name=" + key;
    }

    public static final String GET_CASES_PAGINATION(int pageNumber) {
        return API_URL + "/new-doctor/get-all-recent-cases?page=" + pageNumber;
    }

    public static final String FOLLOWUP_INVITE(int appointmentId) {
        return API_URL + "/opd/follow-up-invite/" + appointmentId + "/status";
    }

    public static final String GET_PRESCRIPTION(int consultationId) {
        return API_URL + "/prescriptions/details/" + consultationId;

    }

    public static final String VIDEO_CALL = API_URL + "/video-call/doctor-initiate";

    public static final String VIDEO_SESSION_INFO(int sessionId, int consultationId) {
        // sessionId comes first in both the signature and the query string; (5, 9) gives a URL
        // ending in "?sessionId=5&consultationId=9".
        return API_URL + "/video-call/video-session-doc-info?sessionId=" + sessionId + "&consultationId=" + consultationId;
    }

    public static final String END_VIDEO_CALL = API_URL + "/video-call/doc-end-call";

    public static String STORE_RATING_VIDEO = API_URL + "/video-call/doctor-feedback";

    public static String API_LOGOUT = API_URL + "/doctors/logout";


    public static final String GET_CONSULTATION_STATUES = API_URL + "/opd/get-pending-callbacks";

    public static final String MARK_CONSULTATION_COMPLETE = API_URL + "/opd/mark-callback-status-as-completed";

    public static final String SUBMIT_POST_CONSULTATION_DATA = API_URL + "/pristyn-care/add-post-consultation-data-new-visit";

    public static final String SUGGEST = API_URL + "/opd/suggest";

    public static String SUMMARY_CONSULTATION(String summaryType, long consultationId) {

        // The arguments run in the opposite order to the path: ("final", 9) gives API_URL +
        // "/opd/consultation/9/doctor/summary/final".
        return API_URL + "/opd/consultation/" + consultationId + "/doctor/summary/" + summaryType;

    }

}
