/*
 * Sends a single invitation for a phone number and name on behalf of the signed-in doctor, then
 * shows the outcome in a snackbar and through the view. inviteSingleUser cancels any earlier
 * pending invite and posts userPhone and userName to a URL built from the session's doctor id. It
 * then maps the reply to a message string and delivers it on the main thread. Every mapped reply
 * reaches onNext; only a transport error reaches onError.
 */
package com.ixbelio.web.visitdoctorapp.presenter;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.ixbelio.web.visitdoctorapp.Application.Visit;
import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.view.InviteUserView;
import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class InvitePresenter extends BasePresenter {

    private static final String TAG = "InvitePresenter";
    private final InviteUserView view;
    private final WeakReference<View> snackbarContent;
    private Subscriber<String> inviteSingleSubscriber;

    public InvitePresenter(InviteUserView view, View snackbarContent) {
        this.view = view;
        this.snackbarContent = new WeakReference<>(snackbarContent);
    }

    public void inviteSingleUser(String phoneNumber, String username) {

        Log.d(TAG, "inviteSingleUser: " + phoneNumber + " :: " + username);

        // Dropping the earlier subscriber stops a slow reply to a previous invite from reaching
        // the view after a newer invite has been sent.
        if (inviteSingleSubscriber != null && !inviteSingleSubscriber.isUnsubscribed()) {
            inviteSingleSubscriber.unsubscribe();
        }

        inviteSingleSubscriber = new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showSnackbar("Unable to connect to the internet. Please check your connection", "ok");
                // The snackbar and the view both get the same fixed connection message; the
                // throwable itself is only printed.
                view.onErrorSingleInvite("Unable to connect to the internet. Please check your connection");
            }

            @Override
            public void onNext(String message) {
                // success
                showSnackbar(message, "ok");
                // onSuccessfulSingleInvite also receives errorMessage text and the fallback text,
                // because the mapping emits those through onNext too.
                view.onSuccessfulSingleInvite(message);
            }
        };

        JSONObject obj = new JSONObject();
        try {
            obj.put("userPhone", phoneNumber);
            obj.put("userName", username);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The doctor id is read from the session at call time and goes into the URL, not into the
        // body.
        NewOkHttpRequests.postRequestHandler(Api.INVITE_SINGLE_USER(Visit.getInstance().getSessionManager().getDoctorId()), obj, "REGISTRATION").flatMap(new Func1<JSONObject, Observable<String>>() {
            @Override
            public Observable<String> call(JSONObject jsonObject) {
                Log.d(TAG, "inviteSingleUser: response : " + jsonObject.toString());

                try {
                    // getInt throws when "status" is missing or not numeric, which skips the
                    // errorMessage check. For example, {"status":404,"errorMessage":"e"} yields
                    // "e", while {"errorMessage":"e"} yields the fallback text.
                    if (jsonObject.getInt("status") == 200) {
                        return Observable.just(jsonObject.getString("message"));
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
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(inviteSingleSubscriber);

    }


    public void showSnackbar(String msg, String actionText) {
        // An empty actionText gives a long, timed snackbar; "ok" gives an indefinite one that is
        // closed by its button.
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
