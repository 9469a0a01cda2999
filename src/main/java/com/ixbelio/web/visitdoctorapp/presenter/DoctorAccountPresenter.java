/*
 * Sends account-state and logout requests for a doctor and turns each server reply into a view
 * callback, plus a snackbar on failure. Both request methods build a Subscriber<Boolean>, map the
 * JSON reply to true or false inside flatMap, switch to the main thread and deliver the result to
 * the view. Each subscriber is stored in logoutSubscriber and added to compositeSubscription.
 * Failure snackbars need setSnackBarContent to have been called with a view that is still
 * reachable when the reply arrives.
 */
package com.ixbelio.web.visitdoctorapp.presenter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.ixbelio.web.visitdoctorapp.Application.Visit;
import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.view.DoctorAccountView;
import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class DoctorAccountPresenter extends BasePresenter {

    private static final String TAG = "DoctorAccPresenter";
    /**
     * Held weakly so the presenter does not keep the hosting layout alive; get() returns null once
     * the view has been collected.
     */
    private WeakReference<View> snackBarContent;
    private SoftReference<Context> mContext;
    /**
     * Shared by changeState and logout. Each call replaces it with a fresh subscriber, and the
     * earlier one stays in compositeSubscription.
     */
    private Subscriber<Boolean> logoutSubscriber;

    private CompositeSubscription compositeSubscription;

    private DoctorAccountView view;

    public DoctorAccountPresenter(DoctorAccountView view, Context context) {
        this.view = view;
        this.mContext = new SoftReference<>(context);
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * Posts {"source":"ANDROID"} to url. Only a response whose "message" is exactly "success"
     * counts as success, and statusMessage is then handed back to the view unchanged.
     */
    public void changeState(final String url, final String statusMessage) {
        logoutSubscriber = new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Reached on a transport failure, before any reply is mapped. The view is told the
                // change failed, and an indefinite snackbar with an ok button is shown.
                view.onFailedLogout();
                showSnackbar("Unable to connect to a network. Please try again later.", "ok");

            }

            @Override
            public void onNext(Boolean success) {
                Log.d(TAG, "onNext: logging out  " + success);
                if (success) {
                    view.onSuccessfulLogout(statusMessage);
                } else {
                    view.onFailedLogout();
                    showSnackbar("Unable to change status! Please try again later.", "ok");
                }
                // onCompleted has an empty body, so this call has no effect of its own.
                onCompleted();
            }
        };

        JSONObject obj = new JSONObject();
        try {
            obj.put("source", "ANDROID");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NewOkHttpRequests.postRequestHandler(url, obj, "LOGOUT").flatMap(new Func1<JSONObject, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(JSONObject jsonObject) {
                try {
                    Log.d(TAG, "onNext: logging out  " + jsonObject);
                    // getString throws JSONException when "message" is absent, which lands in the
                    // catch and yields false. For example, {"message":"failed"} and {} both give
                    // false.
                    if (jsonObject.getString("message").equals("success")) {
                        return Observable.just(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return Observable.just(false);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(logoutSubscriber);
        compositeSubscription.add(logoutSubscriber);
    }

    public void logout()
    {
        logoutSubscriber = new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.onFailedLogout();
                showSnackbar("Unable to connect to a network. Please try again later.", "ok");

            }

            @Override
            public void onNext(Boolean success) {
                Log.d(TAG, "onNext: logging out  " + success);
                if (success) {
                    // The view receives the fixed string "loggedOut" here, where changeState
                    // passes on its caller's statusMessage.
                    view.onSuccessfulLogout("loggedOut");
                } else {
                    view.onFailedLogout();
                    showSnackbar("Unable to Logout! Please try again later.", "ok");
                }
                onCompleted();
            }
        };

        // An empty body is posted, so the logout endpoint receives no fields.
        JSONObject jsonObject = new JSONObject();

        NewOkHttpRequests.postRequestHandler(Api.API_LOGOUT,jsonObject, "LOGOUT").flatMap(new Func1<JSONObject, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(JSONObject jsonObject) {
                try {
                    Log.e(TAG, "onNext: logging out  " + jsonObject);
                    // Logout counts as successful only when the message is "loggedOut". clearData
                    // runs inside the mapping, before true is emitted, so it has already happened
                    // by the time onSuccessfulLogout is called.
                    if (jsonObject.getString("message").equals("loggedOut")) {

                        // clear all the data here
                        Visit.getInstance().getSessionManager().clearData();
                        Log.d(TAG, "call: cleared all the data");

                        return Observable.just(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return Observable.just(false);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(logoutSubscriber);
        compositeSubscription.add(logoutSubscriber);

    }

    public DoctorAccountPresenter setSnackBarContent(View view)
    {
        snackBarContent = new WeakReference<>(view);
        return this;
    }

    public void showSnackbar(String msg, String actionText) {
        // An empty actionText gives a long, auto-dismissing snackbar with no button. Any other
        // text keeps the snackbar on screen until its button is tapped.
        int snackbarDuration = actionText.isEmpty() ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_INDEFINITE;
        final Snackbar snackbar = Snackbar.make(snackBarContent.get(), msg, snackbarDuration).setActionTextColor(Color.YELLOW);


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
}
