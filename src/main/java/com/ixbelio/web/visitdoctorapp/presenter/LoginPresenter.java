/*
 * Signs a doctor in, or fetches the signed-in doctor's details, depending on the method code set
 * with setMethod, and reports the result to LoginView. authenticateUser picks an endpoint for the
 * method and calls registerUser. registerUser chooses POST or GET, maps the JSON reply to UserData
 * in flatMap, starting the chat client and identifying the user for analytics on success, and
 * delivers the result on the main thread. Failures reach view.handleFailure with NETWORK_ISSUE or
 * OTHER_ISSUE.
 */
package com.ixbelio.web.visitdoctorapp.presenter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.ixbelio.web.visitdoctorapp.Application.Visit;
import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.Utils.AmplitudeTracker;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.model.LoginModel;
import com.ixbelio.web.visitdoctorapp.model.UserData;
import com.ixbelio.web.visitdoctorapp.view.LoginView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.snackbar.Snackbar;
import com.pubnub.api.PubNubException;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class LoginPresenter extends BasePresenter {

    /**
     * Authentication method codes, together with NATIVE_LOGIN below. The method field defaults to
     * 0, so a presenter whose setMethod was never called uses native login.
     */
    public static final int GMAIL_LOGIN = 1;
    public static final int FACEBOOK_LOGIN = 2;
    public static final int SIGN_UP = 3;
    public static final int MAGIC_LINK = 4;
    public static final int LOGIN_DETAILS = 5;
    private static final String TAG = "LoginPresenter";
    public static final int NATIVE_LOGIN = 0;
    /**
     * map of all the errors handled using {@code LoginPresenter}
     */
    public static final int NETWORK_ISSUE = 1000;
    /**
     * Passed to handleFailure with the server's errorMessage, while NETWORK_ISSUE is passed with a
     * null message.
     */
    public static final int OTHER_ISSUE = 10000;
    private SoftReference<Context> mContext;
    private CompositeSubscription compositeSubscription;
    private LoginView view;
    private WeakReference<View> snackBarContent;
    private int method;
    private Subscriber<UserData> registerSubscriber;
    private Subscriber<JSONObject> loginAgainSub;

    public LoginPresenter(LoginView view, Context context) {
        this.view = view;
        this.mContext = new SoftReference<>(context);
        compositeSubscription = new CompositeSubscription();
    }


    private void registerUser(String requestUrl, GoogleSignInAccount account) {

        Log.d(TAG, "registerUser: " + requestUrl);

        // Only one registration request is live at a time; unsubscribing the earlier subscriber
        // means its reply is ignored.
        if (registerSubscriber != null && !registerSubscriber.isUnsubscribed()) {
            registerSubscriber.unsubscribe();
        }

        registerSubscriber = new Subscriber<UserData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.handleFailure(NETWORK_ISSUE, null);
            }

            @Override
            public void onNext(UserData userData) {
                // A null UserData comes from a reply the mapping could not read and is reported as
                // NETWORK_ISSUE. A non-null one with errorMessage set is reported as OTHER_ISSUE.
                if (userData != null && userData.getErrorMessage() == null) {
                    userData.setAuthenticationMethod(method);
                    view.userRegistered(userData);
                } else {
                    if (userData != null)
                        view.handleFailure(OTHER_ISSUE, userData.getErrorMessage());
                    else
                        view.handleFailure(NETWORK_ISSUE, null);
                }
            }
        };
        JSONObject obj = null;
        rx.Observable<JSONObject> result;

        // SIGN_UP, NATIVE_LOGIN and GMAIL_LOGIN post a body with headers; any other code issues a
        // GET. The body comes from the view only when no Google account is passed, so with an
        // account, obj stays null.
        if (method == SIGN_UP || method == NATIVE_LOGIN || method == GMAIL_LOGIN) {
            if (account == null) {
                obj = view.getRegistrationPayload();
            }
            result = NewOkHttpRequests.postRequestHandlerWithHeaders(requestUrl, obj, "REGISTRATION");
        } else {
            result = NewOkHttpRequests.getRequestHandler(requestUrl, "LOGIN_INFO");
        }

        // A subscription is made only for LOGIN_DETAILS, for NATIVE_LOGIN, or when the body is
        // non-null. For example, GMAIL_LOGIN with an account leaves obj null and nothing is
        // subscribed, while NATIVE_LOGIN subscribes even if the view returned a null payload.
        if (method != LOGIN_DETAILS && method != NATIVE_LOGIN && obj == null) {
            // do nothing
        } else {
            compositeSubscription.add(registerSubscriber);
            result.flatMap(new Func1<JSONObject, Observable<UserData>>() {
                @Override
                public Observable<UserData> call(JSONObject jsonObject) {
                    Log.d(TAG, "registerUser: response : " + jsonObject.toString());
                    try {
                        if (jsonObject.getString("message").equals("loggedIn")) {
                            // parse the object into a UserData structure and return

                            UserData userData = UserData.parseJsonObject(jsonObject);
                            try {
                                // A PubNubException here is printed and ignored, so a chat setup
                                // failure does not fail the login.
                                Visit.getInstance().getChatClient();
                            } catch (PubNubException e) {
                                e.printStackTrace();
                            }

                            JSONObject prop = new JSONObject();
                            prop.put("name", userData.getUserInfo().getFirstName());
                            // The doctor id becomes the analytics user id, with the first name as
                            // a property.
                            AmplitudeTracker.identify(prop, userData.getUserInfo().getDoctorId());

                            return Observable.just(userData);
                        } else {
                            UserData userData = new UserData();
                            // getString throws when "errorMessage" is absent, which ends in the
                            // catch below and emits null.
                            userData.setErrorMessage(jsonObject.getString("errorMessage"));

                            return Observable.just(userData);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Emits null for any reply that cannot be read, including one missing
                    // "message"; onNext turns that into NETWORK_ISSUE.
                    return Observable.just(null);
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(registerSubscriber);

        }
    }

    public LoginPresenter setLoginModel(LoginModel loginModel) {
        return this;
    }

    public void authenticateUser() {

        authenticateUser(null);
    }

    public void disposeOffTheRxSubs() {
        if (compositeSubscription != null && compositeSubscription.hasSubscriptions()) {
            // Once a CompositeSubscription is unsubscribed, anything added to it later is
            // unsubscribed at once, so registerUser calls made after this deliver nothing to the
            // view.
            compositeSubscription.unsubscribe();
        }

        NewOkHttpRequests.cancelCallWithTag(okHttpRequests.getClient(), LoginModel.getTAG());
        mContext = null;
    }



    public LoginPresenter setMethod(int method) {
        this.method = method;
        return this;
    }

    public LoginPresenter setSnackBarContent(View view) {
        this.snackBarContent = new WeakReference<>(view);

        return this;
    }

    public void showSnackbar(String msg, String actionText) {

        // Always indefinite, even with an empty actionText, in which case the snackbar has no
        // button to close it.
        Snackbar snackbar = Snackbar.make(snackBarContent.get(), msg, Snackbar.LENGTH_INDEFINITE).setActionTextColor(Color.YELLOW);


        if (!actionText.isEmpty()) {
            snackbar.setAction(actionText, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    snackbar.dismiss();
                }
            });
        }

        snackbar.show();
    }


    public void authenticateUser(GoogleSignInAccount account) {
        // Only NATIVE_LOGIN and LOGIN_DETAILS start a request; other codes return without any
        // call. account is not passed on, so registerUser receives null in both cases.
        switch (method) {
            case NATIVE_LOGIN:
                registerUser(Api.LOGIN, null);
                break;
            case LOGIN_DETAILS:
                registerUser(Api.LOGIN_INFO, null);
                break;

        }
    }
}
