/*
 * Runs a chain of three GET requests that loads a doctor's session data before the next screen
 * opens. fetchCategoryData asks for login details and stores the name, UUID, verticals, pool ids
 * and doctorId. getCurrentVisitDetails then stores any pending visit, and getAccDetails stores the
 * profile and calls startNewActivity. Each step starts only from the previous step's response, and
 * each response body is read on the OkHttp thread and handled on the UI thread through
 * activity.runOnUiThread. A network failure at any step starts no later step, and the screen stays
 * as it is.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.ixbelio.web.visitdoctorapp.Application.Visit;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.StartNewActivity;
import com.ixbelio.web.visitdoctorapp.OkHttp.OkHttpRequests;
import com.ixbelio.web.visitdoctorapp.Utils.LogUtils;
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

public class SplashScreen {

    private Activity activity;
    private SessionManager sessionManager;
    private Visit visit;
    private OkHttpRequests okHttpRequests;
    /**
     * Used as the tag on every request this class sends.
     */
    private static final String TAG = "SplashScreen";
    /**
     * Filled by getDataFromJson and appended to the profile URL in getCurrentVisitDetails, so that
     * step has to come after the login-details response is parsed.
     */
    private String doctorId;
    private boolean currentVisit;
    /**
     * Called only after the profile has been saved, just before this activity finishes.
     */
    private StartNewActivity startNewActivity;

    private void fetchCategoryData() {
        try {
            // The query joins the session's doctorId with fixed version and platform parameters.
            okHttpRequests.getJsonTagged(Server.API_URL_LOGIN_DETAILS + "?doctorId=" + sessionManager.getDoctorId() + "&versionCode=190&versionName=4.0.90&platform=ANDROID"
                    , new Callback() {
                        @Override
                        public void onFailure(Call call, final IOException e) {
                            // A failure is only logged. No later request is sent, so the chain
                            // ends here.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtils.LOGD("categoryDataErr", e.toString());
                                }
                            });
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // The body is read into a string on the callback thread, because a
                            // response body can be consumed only once and the parsing runs later
                            // on the UI thread.
                            final String body = response.body().string();
                            response.body().close();
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        LogUtils.LOGD("categoryData", body);
                                        // This has to run before the pending-request step because
                                        // it sets doctorId. If the body is not a JSON object, the
                                        // constructor's JSONException falls into the catch below
                                        // and the chain stops.
                                        getDataFromJson(body);
                                        getCurrentVisitDetails(Server.API_URL_DOCTOR_PENDING_REQ);

                                    } catch (Exception e) {

                                    }
                                }
                            });
                        }
                    }, TAG);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Last step of the chain. It saves the "profileInfo" object as a JSON string in the session,
     * then hands control to startNewActivity and closes this activity.
     */
    private void getAccDetails(String url) {

        try {
            okHttpRequests.getJsonTagged(url, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    final String body = response.body().string();
                    response.body().close();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // A response with Config.RESPONSE_CODE_ERROR returns before
                                // parsing, so the session keeps its earlier profile and no new
                                // screen opens.
                                if (response.code() == Config.RESPONSE_CODE_ERROR)
                                    return;

                                JSONObject object = new JSONObject(body);
                                // getJSONObject throws if "profileInfo" is absent. The catch then
                                // skips navigation as well.
                                JSONObject accObject = object.getJSONObject("profileInfo");
                                sessionManager.setDoctorProfileDetails(accObject.toString());

                                // The next screen starts before finish(), so Back does not return
                                // to this one.
                                startNewActivity.startNewActivity();
                                activity.finish();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }, TAG);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void getCurrentVisitDetails(final String url) {
        LogUtils.LOGD("afterPayment", "1");
        try {
            okHttpRequests.getJsonTagged(url, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    final String body = response.body().string();
                    response.body().close();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                JSONObject object = new JSONObject(body);
                                // getString throws when "message" is missing, which leaves the
                                // stored visit data unchanged.
                                String msg = object.getString("message");
                                // With {"message":"requestsFound",...} the whole raw body is
                                // stored. Any other message stores "" to clear an earlier visit.
                                if (msg.equals("requestsFound")) {
                                    sessionManager.saveDoctorCurrentVisitData(body);
                                } else {
                                    sessionManager.saveDoctorCurrentVisitData("");
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // This call sits outside the try, so the profile fetch still runs when
                            // the pending-request body fails to parse.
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
     * The JSONObject constructor is outside the inner try, so a malformed body propagates to the
     * caller. A missing key is caught here instead. All reads come before any save, so for example
     * a response without "lastName" saves nothing and leaves doctorId unset.
     */
    private void getDataFromJson(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        try {
            String firstName = jsonObject.getString("firstName");
            String lastName = jsonObject.getString("lastName");
            doctorId = jsonObject.getString("doctorId");
            currentVisit = jsonObject.getBoolean("activeRequest");
            String userUuid = jsonObject.getString("userUUID");
            sessionManager.saveFirstName(firstName);
            sessionManager.saveLastName(lastName);
            JSONArray jsonArray = jsonObject.getJSONArray("verticals");
            sessionManager.setVerticalsData(jsonArray.toString());
            sessionManager.saveUUID(userUuid);

            sessionManager.setIsQDoctor(jsonObject.getBoolean("isQDoctor"));
            JSONArray qInfoArray = jsonObject.getJSONArray("QPoolsInfo");
            // Appends poolId to the QPoolsInfo array: ["a","b"] with poolId "p" is stored as
            // ["a","b","p"].
            qInfoArray.put(jsonObject.getString("poolId"));
            sessionManager.setDocPoolId(qInfoArray.toString());
            // The PubNub manager is initialised only once per session, whatever the number of
            // logins.
            if (!sessionManager.isPubnubInitialized()) {
                visit.initPubNubManager();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The snackbar stays until its action is tapped. "Update" opens the store listing, and any
     * other action with retry true restarts the chain at the pending-request step, not at login
     * details.
     */
    private void showSnackbar(final String message, final String actionText, final boolean retry) {
        final Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content),
                message, Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(Color.YELLOW);
        snackbar.setAction(actionText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
                // at first check if update is required
                if (actionText.equalsIgnoreCase("Update")) {
                    final String appPackageName = activity.getPackageName();
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        // Falls back to the store's web page when no app handles the market:
                        // scheme.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                } else if (retry) {
                    getCurrentVisitDetails(Server.API_URL_DOCTOR_PENDING_REQ);
                }

            }
        });

        snackbar.show();
    }
}
