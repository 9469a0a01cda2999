/*
 * Shows a pulsing "Calling <first name>" screen with the patient's picture while a call is set up.
 * onCreate wires up the app's shared objects and calls init, which starts a one-second timeout
 * tick, requests call keys from the "key_url" intent extra and loads the picture. The keys reply
 * is parsed on the UI thread and stores the session id. A PubNubBroadcast receiver, built with
 * this screen as its OnBundleReceive, is registered for the START_PUBNUB_CALL action.
 * onBundleReceive reads the call type and proceeds only once a session id is known.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixbelio.web.visitdoctorapp.Application.Visit;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.OnBundleReceive;
import com.ixbelio.web.visitdoctorapp.OkHttp.OkHttpRequests;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.Services.PubNubBroadcast;
import com.ixbelio.web.visitdoctorapp.Utils.SessionManager;
import com.ixbelio.web.visitdoctorapp.config.Server;
import com.squareup.picasso.Picasso;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class DoctorCallConnecting extends AppCompatActivity implements OnBundleReceive {

    private static final String TAG = "DoctorCallConnecting";
    private PulsatorLayout mPulsator;
    Runnable waitRunnable;
    Handler handler = new Handler();
    /**
     * Counts elapsed one-second ticks. It is never reset, so after a pause and resume the count
     * carries on instead of starting again.
     */
    int waitSeconds;

    private PubNubBroadcast mReceiver;
    Visit visit;
    String firstName;
    String fullName;
    SessionManager sessionManager;

    String patientId;

    OkHttpRequests okHttpRequests;

    private String keyUrl;
    String sessionId;

    // Gives up and closes the screen after 60 seconds without an answer
    private void checkWaitTime(){
        // Each run adds one second and posts itself again. The count starts at 0, so runs 1 to 60
        // raise it to 60. Run 61 sees 60, shows the toast and finishes, about 61 seconds after the
        // first post.
        waitRunnable = new Runnable() {
            @Override
            public void run() {
                if(waitSeconds<60){
                    waitSeconds++;
                    handler.postDelayed(this,1000);
                }else{
                    // Drops any other pending copy of this runnable so no further tick fires after
                    // finish().
                    handler.removeCallbacks(this);
                    Toast.makeText(DoctorCallConnecting.this, "Patient didn't answer the call.Try " +
                            "again!", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        };
        handler.postDelayed(waitRunnable,1000);
    }

    private void fetchKeys(String url) {
        try {
            // The request is tagged with TAG so that onDestroy can cancel it by that tag.
            okHttpRequests.getJsonTagged(url, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // OkHttp callbacks run off the main thread, so the toast is posted to the UI
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(),
                                    "Connection timeout, check your network" +
                                            " and try again.. ", Toast.LENGTH_LONG).show();
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body is read fully into a string before it is closed; the parsing
                    // afterwards only sees this string.
                    final String res = response.body().string();

                    response.body().close();

                    // Parsing is moved to the UI thread because onPostExecute may show a Toast.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onPostExecute(res);
                        }
                    });
                }
            }, TAG);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void init() {
        ProgressDialog dialog = new ProgressDialog(this);
        fullName = getIntent().getStringExtra("name");
        // Keeps the text before the first space, e.g. "Ana Maria Lopez" gives "Ana"; a name with
        // no space is used whole.
        firstName = fullName.split(" ")[0];

        String doctorId = sessionManager.getDoctorId();
        patientId = getIntent().getStringExtra("id");

        TextView msgTextView = findViewById(R.id.msg);
        // The check lets a layout without the msg view skip the label instead of failing.
        if(msgTextView!= null){
            String msg = "Calling "+firstName;
            msgTextView.setText(msg);
        }

        // The timeout starts before the key request, so waiting is counted from screen start, not
        // from the reply.
        checkWaitTime();
        fetchKeys(getIntent().getStringExtra("key_url"));
        setImages();

        mPulsator = findViewById(R.id.pulsator);


        // Above Android M (API 23) the pulse is one ring lasting 1.5 s; on M and older it is three
        // rings over 4 s.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            mPulsator.setCount(1);
            mPulsator.setDuration(1500);
        } else {
            mPulsator.setCount(3);
            mPulsator.setDuration(4000);
        }

        mPulsator.start();

    }

    /**
     * Sets the sessionId that onBundleReceive requires. Malformed JSON or any missing key ends in
     * the catch and the toast. If "sessionId" was read before a later key failed, it stays set
     * even though the toast is shown.
     */
    private void onPostExecute(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            sessionId = jsonObject.getString("sessionId");
            String token = jsonObject.getString("token");
            int callCurrentDuration = jsonObject.getInt("callCurrentDuration");

        } catch (Exception e) {
            Toast.makeText(this, "Call disconnected.Check your internet connection and try again.", Toast.LENGTH_SHORT).show();
        }
    }

    private void setImages() {
        ImageView target = findViewById(R.id.doc_img);
        // The picture URL is the base URL plus patientId plus ".jpg", e.g. id 42 gives the base
        // followed by "42.jpg".
        Picasso.with(getApplicationContext()).load(Server.API_URL_PATIENT_PROFILE_IMAGE + patientId +
                ".jpg").into(target);

    }

    private void startVideoCall() {
    }

    private void startVoiceCall(String res) {
    }

    @Override
    public void onBundleReceive(String res) {
        // If res is not JSON or has no "callType", the method returns after printing the error.
        // Without a sessionId it only shows the toast. "audio" in any case goes to the voice call.
        // Any other value goes to the video call, and the timeout is not cancelled on that branch.
        String callType;
        try {
            callType = new JSONObject(res).getString("callType");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        try {
            if (sessionId != null) {
                if (callType.equalsIgnoreCase("audio")) {
                    // Stops the timeout so the screen is not finished once the voice call starts.
                    handler.removeCallbacks(waitRunnable);
                    startVoiceCall(res);
                } else {
                    startVideoCall();
                }
            } else {
                Toast.makeText(this, "Call disconnected.Check your internet connection and try again.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_call_connecting);
        visit = (Visit)getApplicationContext();
        sessionManager = visit.getSessionManager();
        okHttpRequests = visit.okHttpRequests;
        // The receiver is only created here; it is registered in onResume.
        mReceiver = new PubNubBroadcast(this);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter("START_PUBNUB_CALL");


        // Paired with unregisterReceiver in onPause, which also stops the timeout and the pulse
        // that go on here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, intentFilter);
        }
        // init already posted one tick and onResume follows onCreate, so removing first keeps
        // exactly one pending tick.
        handler.removeCallbacks(waitRunnable);
        handler.postDelayed(waitRunnable, 1000);
        mPulsator.start();
    }

    @Override
    protected void onDestroy() {
        try {
            // Cancels any key request still tagged with TAG. The NullPointerException catch lets
            // super.onDestroy run even if a field was never set.
            OkHttpRequests.cancelCallWithTag(okHttpRequests.getClient(),TAG);
            handler.removeCallbacks(waitRunnable);
            mPulsator.stop();
        } catch (NullPointerException e) {
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // The timeout is removed first, so it stops even if unregisterReceiver throws, for
            // example when the receiver is not registered. In that case mPulsator.stop is skipped.
            handler.removeCallbacks(waitRunnable);
            unregisterReceiver(mReceiver);
            mPulsator.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
