/*
 * Requests a password-reset email for an address and reports the outcome both as a snackbar and
 * through the view. sendResetPasswordEmail cancels any earlier pending request, posts {"email":
 * ...}, maps the reply's fields to a user-facing message in flatMap and delivers it on the main
 * thread. Known server replies, errorMessage text and the fallback text all arrive through onNext;
 * only a transport error goes to onError.
 */
package com.ixbelio.web.visitdoctorapp.presenter;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.view.ForgotPasswordView;
import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class ForgotPasswordPresenter extends BasePresenter {

    private static final String TAG = "ForgotPassPresenter";
    private final ForgotPasswordView view;
    /**
     * Held weakly so the presenter does not keep the layout alive; showSnackbar needs it to still
     * be reachable.
     */
    private final WeakReference<View> snackbarContent;
    private Subscriber<String> resetMailSubscriber;

    public ForgotPasswordPresenter(ForgotPasswordView view, View snackbarContent) {
        this.view = view;
        this.snackbarContent = new WeakReference<>(snackbarContent);
    }

    public void sendResetPasswordEmail(String email) {
        Log.d(TAG, "sendResetPasswordEmail: " + email);

        // Unsubscribing the previous subscriber drops any reply to an older request, so only the
        // latest email's result reaches the view.
        if (resetMailSubscriber != null && !resetMailSubscriber.isUnsubscribed()) {
            resetMailSubscriber.unsubscribe();
        }

        resetMailSubscriber = new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showSnackbar("Unable to connect to the internet. Please check your connection", "ok");
                view.onError("Unable to connect to the internet. Please check your connection");
            }

            @Override
            public void onNext(String message) {
                // success
                showSnackbar(message, "ok");
                // Error texts produced by the mapping also arrive here, so onSuccessfulLinkSent
                // can receive a failure message such as the unregistered-email text.
                view.onSuccessfulLinkSent(message);
            }
        };

        JSONObject obj = new JSONObject();

        try {
            obj.put("email", email);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NewOkHttpRequests.postRequestHandler(Api.API_URL_FORGOT_PASSWORD, obj, "REGISTRATION").flatMap(new Func1<JSONObject, Observable<String>>() {
            @Override
            public Observable<String> call(JSONObject jsonObject) {
                Log.d(TAG, "inviteSingleUser: response : " + jsonObject.toString());

                try {
                    // Checks run in order: the two known message values first, then an
                    // errorMessage field. If "message" is missing, getString throws and the catch
                    // skips the errorMessage check, so {"errorMessage":"x"} yields the generic
                    // text rather than "x".
                    if (jsonObject.getString("message").equals("passwordResetMailSent")) {
                        return Observable.just("An email has been sent with instructions to reset your password");
                    }
                    else if (jsonObject.getString("message").equals("invalidUserId")) {
                        return Observable.just("This email is not registered as a doctor on our MEDIBOOK.");
                    }
                    else if(jsonObject.has("errorMessage"))
                    {
                        return Observable.just(jsonObject.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return Observable.just("Something went wrong while inviting the user. Please try again.");
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(resetMailSubscriber);

    }


    public void showSnackbar(String msg, String actionText) {
        // An empty actionText gives a long, timed snackbar. The "ok" used throughout this class
        // gives an indefinite one that is dismissed by its button.
        int snackbarDuration = actionText.isEmpty() ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_INDEFINITE;
        final Snackbar snackbar = Snackbar.make(snackbarContent.get(), msg, snackbarDuration).setActionTextColor(Color.YELLOW);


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
