/*
 * Turns a login reply into stored session data and the next screen. The constructor parses the
 * reply at once and saves names, ids, verticals and pool ids into SessionManager.
 * onPostLoginExecute then branches on the reply's message and role. For a logged-in doctor with an
 * active request, it fetches and saves the pending visit first, then the profile; otherwise it
 * goes straight to the profile, whose reply opens MainActivity. Most failure paths dismiss the
 * shared progress dialog and show a snackbar on the given activity's content view.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.ixbelio.web.visitdoctorapp.Application.Visit;
import com.ixbelio.web.visitdoctorapp.OkHttp.OkHttpRequests;
import com.ixbelio.web.visitdoctorapp.Utils.LogUtils;
import com.ixbelio.web.visitdoctorapp.Utils.PersistentData;
import com.ixbelio.web.visitdoctorapp.Utils.SessionManager;
import com.ixbelio.web.visitdoctorapp.config.Config;
import com.ixbelio.web.visitdoctorapp.config.Server;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DoctorLogin {
    public static final String TAG = "DoctorLogin";

    private String doctorFirstName;
    private String doctorLastName;
    private String doctorId;
    private String role;
    private String message;
    private boolean currentVisit;
    private String userUUID;

    private Visit visit;

    private OkHttpRequests okHttpRequests;
    private String res;
    private Context context;
    private SessionManager sessionManager;
    private ProgressDialog dialog;
    private Activity activity;

    /**
     * The context is cast to Visit, so it must be the application object. Building the object
     * starts the whole login flow. If res is not JSON at all, the exception is only printed here
     * and the dialog stays up.
     */
    public DoctorLogin(Context context, Activity activity,ProgressDialog dialog, OkHttpRequests okHttpRequests, String res){
        this.context = context;
        this.res = res;
        this.dialog = dialog;
        this.activity = activity;
        this.okHttpRequests = okHttpRequests;
        this.visit = (Visit)context;
        sessionManager = new SessionManager(context);
        try {
            getDataFromJson(res);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * On a reply it stores profileInfo and opens MainActivity. On failure the dialog is dismissed
     * and an error is shown.
     */
    private void getAccDetails(String url) {
        try {
            okHttpRequests.getJsonTagged(url, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            showSnackbar("Unfortunately some error occured, please try again..","Try again");
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body is read and closed before the null check, so it is consumed even
                    // when there is no activity to update.
                    final String res = response.body().string();
                    response.body().close();

                    if (activity == null) return;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject responseJson = new JSONObject(res);
                                JSONObject profileInfo = responseJson.getJSONObject("profileInfo");
                                // If "profileInfo" is missing, the error is printed and
                                // MainActivity still opens without saved profile details.
                                sessionManager.setDoctorProfileDetails(profileInfo.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Intent intent = new Intent(context, MainActivity.class);
                            // MainActivity becomes the root of a new task and the old back stack
                            // is cleared, so Back does not return to the login screen.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            dialog.setMessage("Checking existing requests....");

                            dialog.dismiss();
                            context.startActivity(intent);
                        }
                    });
                }
            }, TAG);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void getCurrentVisitDetails(String url) {
        try {
            okHttpRequests.getJsonTagged(url, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            showSnackbar("Unfortunately some error occured, please try again..","Try again");
                        }
                    });
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    final String res = response.body().string();
                    // Status code and body are joined only for the debug log below.
                    final String current_visit_data = "Status code : " + response.code() + "\n" + "Response body : " + res;
                    response.body().close();

                    if (activity == null) return;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.LOGD("docCurrentVisitData",current_visit_data);
                            // On the configured error status the flow stops here: nothing is saved
                            // and the profile is not fetched.
                            if(response.code() == Config.RESPONSE_CODE_ERROR){
                                return;
                            }
                            try {
                                JSONObject jsonObject = new JSONObject(res);
                                // "noRequests" stores an empty string, which replaces any earlier
                                // visit data. Any other message stores the whole body. A missing
                                // "message" key is printed, and the profile fetch still runs.
                                if(!jsonObject.getString("message").equals("noRequests")){
                                    sessionManager.saveDoctorCurrentVisitData(res);
                                }else{
                                    sessionManager.saveDoctorCurrentVisitData("");
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The profile request is chained after the visit is saved, so
                            // MainActivity opens with the visit data already stored.
                            getAccDetails(Server.API_URL_DOCTOR_PROFILE + doctorId);
                        }
                    });
                }
            }, TAG);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keys are read in order. The first missing key throws and skips everything after it,
     * including onPostLoginExecute; the dialog is dismissed and an error is shown. Values saved
     * before that point stay saved.
     */
    private void getDataFromJson(String res) throws JSONException {
        JSONObject mJsonObject = new JSONObject(res);
        try {
            doctorFirstName = mJsonObject.getString("firstName");
            doctorLastName = mJsonObject.getString("lastName");
            doctorId = mJsonObject.getString("doctorId");
            role = mJsonObject.getString("role");
            message = mJsonObject.getString("message");
            currentVisit = mJsonObject.getBoolean("activeRequest");
            userUUID = mJsonObject.getString("userUUID");
            sessionManager.saveFirstName(doctorFirstName);
            sessionManager.saveLastName(doctorLastName);
            // "isQDoctor" is read twice. "QDoctors" is required only when it is true; when false,
            // the stored list is left as it was.
            sessionManager.setIsQDoctor(mJsonObject.getBoolean("isQDoctor"));
            if(mJsonObject.getBoolean("isQDoctor")){
                sessionManager.setQDoctorsList(mJsonObject.getJSONArray("QDoctors").toString());
            }
            sessionManager.setVerticalsData(mJsonObject.getJSONArray("verticals").toString());
            sessionManager.saveUUID(userUUID);
            // The doctor's own poolId is appended to QPoolsInfo, e.g. ["p1","p2"] with poolId "p3"
            // is saved as the string ["p1","p2","p3"].
            JSONArray qPoolArray = mJsonObject.getJSONArray("QPoolsInfo");
            qPoolArray.put(mJsonObject.getString("poolId"));
            sessionManager.setDocPoolId(qPoolArray.toString());
            onPostLoginExecute();

        } catch (JSONException je) {
            je.printStackTrace();
            dialog.dismiss();
            showSnackbar("Unfortunately some error occured, please try again..","Try again");
        }
    }

    private void onPostLoginExecute() {
        // "loggedIn" is compared case-sensitively. Other messages go to the else branch:
        // "emailNotActivated" in any case shows the activation notice, and anything else shows the
        // credentials error.
        if (message.equals("loggedIn")) {
            new PersistentData(context).setPatientLoggedOut(false);
            // For a role other than "doctor" nothing further happens here.
            if (role.equals("doctor")) {
                LogUtils.LOGD("loginData", "loggedIn");
                try {
                    if (res != null) {
                        if (currentVisit) {
                            getCurrentVisitDetails(Server.API_URL_DOCTOR_PENDING_REQ);
                        } else {
                            getAccDetails(Server.API_URL_DOCTOR_PROFILE + doctorId);
                        }
                    } else {
                        dialog.dismiss();
                        showSnackbar("Unfortunately some error occured, please try again..","Try again");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // PubNub is initialised at most once per session flag, after the first request has
                // been sent.
                if(!sessionManager.isPubnubInitialized()) {
                    visit.initPubNubManager();
                }
            }
        } else {
            if (message.equalsIgnoreCase("emailNotActivated")) {
                dialog.dismiss();
                showSnackbar("Your account has not been activated yet.Please check your email for details.","");
            } else {
                dialog.dismiss();
                showSnackbar("Incorrect credentials!, Try again ","");

            }
        }
    }

    private void showSnackbar(String text, String buttonText) {
        // Empty button text gives a short snackbar with no action. Otherwise it stays until its
        // action is tapped, and the action only dismisses it.
        int length = buttonText.isEmpty() ? Snackbar.LENGTH_SHORT : Snackbar.LENGTH_INDEFINITE;
        final Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), text, length)
                .setActionTextColor(Color.YELLOW);
        if (!buttonText.isEmpty()) {
            snackbar.setAction(buttonText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });
        }
        snackbar.show();
    }

}
