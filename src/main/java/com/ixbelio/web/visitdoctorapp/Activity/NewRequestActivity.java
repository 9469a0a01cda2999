/*
 * Shows an incoming visit request full screen, even over the lock screen, and sends the doctor's
 * accept or decline to the server. onCreate sizes the patient photo and ring, starts the progress
 * animation, fills the patient details from the "newVisitRequest" intent extra and starts ringing
 * or vibrating by ringer mode; onResume then starts the one-second countdown. A button tap, a
 * "SET_ACCEPT_VIEW" broadcast or the countdown reaching zero each go through processRequest, which
 * stops the timer and alerts, sets requestSent and posts the answer; a non-error reply opens
 * StartActivity in a fresh task. The timer and alert runnables share one main-thread handler, so
 * the lifecycle methods can pause and resume them.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixbelio.web.visitdoctorapp.Application.Visit;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.OnReceiveListener;
import com.ixbelio.web.visitdoctorapp.OkHttp.OkHttpRequests;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.Services.NotificationBroadcastReceiver;
import com.ixbelio.web.visitdoctorapp.Utils.LogUtils;
import com.ixbelio.web.visitdoctorapp.Utils.SessionManager;
import com.ixbelio.web.visitdoctorapp.Utils.Window;
import com.ixbelio.web.visitdoctorapp.config.Config;
import com.ixbelio.web.visitdoctorapp.config.Server;
import com.squareup.picasso.Picasso;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class NewRequestActivity extends AppCompatActivity implements OnReceiveListener {

    /**
     * Tags every HTTP call this screen makes, so onDestroy can cancel those still in flight.
     */
    private static final String TAG = "newRequestActivity";
    Runnable ringerRunnable;
    Runnable vibrateRunnable;
    Runnable timerRunnable;
    /**
     * Created with the activity on the main thread, so every runnable posted here runs on the UI
     * thread and may touch views.
     */
    Handler handler = new Handler();
    Ringtone ringer;
    /**
     * Both are read from the request JSON in setData and sent back with the answer.
     */
    String patientId, appointmentId;
    ProgressDialog progressDialog;
    /**
     * Seconds left to answer; set to 120 by startProgressBar and updated on each tick, so a resume
     * continues the countdown from where onPause stopped it.
     */
    int remainingTime;
    String doctorId;
    private SessionManager sessionManager;
    OkHttpRequests okHttpRequests;
    private String message;
    private Visit visit;
    private NotificationBroadcastReceiver myReceiver;
    /**
     * Set once the answer (or the timeout's decline) is sent, so that a resume does not restart the
     * countdown and the ringing.
     */
    private boolean requestSent;

    /**
     * Posts the appointment id to the cancel endpoint and keeps the reply's "message" in the
     * field; a network failure or a reply without "message" is ignored.
     */
    private void cancelNewRequestScreen() {
        try {
            okHttpRequests.postStringTagged(Server.API_URL_CANCEL_VISIT,
                    appointmentId, new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                        }

                        @Override
                        public void onResponse(Call call, final Response response) throws IOException {
                            // The body can be read only once, so it is copied to a string here on
                            // the OkHttp thread before anything touches the UI.
                            final String responseText = response.body().string();
                            response.body().close();

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    JSONObject responseObject = null;
                                    try {
                                        responseObject = new JSONObject(responseText);
                                        message = responseObject.getString("message");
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

    /**
     * Converts density-independent pixels to pixels for this screen; for example 120 dp at a
     * density of 2.0 gives 240.
     */
    private int dp2Pix(float f) {

        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, getResources().getDisplayMetrics());
    }

    /**
     * Called with a non-error reply: clears the task, opens StartActivity and finishes, so this
     * screen cannot be returned to.
     */
    private void onVisitResponse(String responseBody) {
        try {
            progressDialog.dismiss();
            LogUtils.LOGD(NewRequestActivity.class.getSimpleName(), responseBody);
            Intent towardNextPage = new Intent(NewRequestActivity.this, StartActivity.class);
            towardNextPage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(towardNextPage);
            finish();
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    /**
     * Starts a repeating alert matching the ringer mode: in normal mode the default alarm sound is
     * replayed whenever it has stopped, checked every 500 ms; in vibrate mode a 700 ms vibration
     * repeats every 1500 ms; in silent mode neither runnable is created. Any exception is
     * swallowed so the screen still opens without an alert.
     */
    private void playAlertTone() {
        try {
            AudioManager audio = (AudioManager) getSystemService(AUDIO_SERVICE);
            Uri notification = RingtoneManager
                    .getDefaultUri(RingtoneManager.TYPE_ALARM);
            ringer = RingtoneManager.getRingtone(getApplicationContext(),
                    notification);

            // getRingtone gives null where no alarm sound can be played: then there is no tone.
            if (audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && ringer != null) {
                ringerRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (!ringer.isPlaying()) {
                            ringer.play();
                        }

                        // Re-posting itself keeps the check looping until stopRinger removes it.
                        handler.postDelayed(this, 500);

                    }
                };
                handler.postDelayed(ringerRunnable, 500);
            }

            final Vibrator vibra = (Vibrator)
                    getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
            if (audio.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
                vibrateRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Cancelling first keeps a new vibration from being stacked on one still
                        // running.
                        vibra.cancel();
                        vibra.vibrate(700);
                        handler.postDelayed(this, 1500);
                    }
                };
                handler.postDelayed(vibrateRunnable, 1500);

            }
        } catch (Exception e) {
        }
    }

    /**
     * Reads the JSON request from the intent and fills the heading, name, age and photo; the ids
     * are stored before any view is filled, and if a later key is missing the exception leaves the
     * remaining views as laid out.
     */
    private void setData() {

        try {
            JSONObject jobj = new JSONObject(getIntent().getStringExtra("newVisitRequest"));
            appointmentId = jobj.getString("appointmentId");
            patientId = jobj.getString("patientId");
            ((TextView) findViewById(R.id.req_heading)).setText(jobj.getString("message"));
            ((TextView) findViewById(R.id.name)).setText(jobj.getString("patientName"));
            ((TextView) findViewById(R.id.age)).setText(jobj.getString("patientAge") + " years old");
            // The photo URL is built from the patient id, so it depends on patientId having been
            // read above.
            String path = Server.API_URL_PATIENT_PROFILE_IMAGE + patientId + ".jpg";
            Picasso.with(this).load(path).into(((ImageView) findViewById(R.id.img)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the photo size in dp from the screen diagonal in inches and makes the progress ring 40
     * dp larger around it; for example a 4.5-inch screen gives a 140 dp photo and a 180 dp ring. A
     * screen of exactly 4 or 4.3 inches matches no range and keeps the 120 dp default.
     */
    private void setImageSizes() {
        double screenInches = Window.getScreenSize(getWindowManager());
        int imageSize = 120, progressSize;
        if (screenInches > 4 && screenInches < 4.3) {
            imageSize = 130;
        }
        if (screenInches > 4.3 && screenInches < 4.7) {
            imageSize = 140;
        }
        if (screenInches >= 4.7) {
            imageSize = 160;
        }
        ImageView img = findViewById(R.id.img);
        progressSize = imageSize + 40;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dp2Pix(imageSize), dp2Pix(imageSize));
        RelativeLayout.LayoutParams paramsProgressBar = new RelativeLayout.LayoutParams(dp2Pix(progressSize), dp2Pix(progressSize));
        // The ring starts 20 dp higher than the photo and is 40 dp wider, so the photo sits
        // centred inside it.
        params.topMargin = dp2Pix(50);
        paramsProgressBar.topMargin = dp2Pix(30);
        paramsProgressBar.rightMargin = dp2Pix(-5);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, 1);
        paramsProgressBar.addRule(RelativeLayout.CENTER_HORIZONTAL, 1);
        params.addRule(RelativeLayout.BELOW, R.id.req_heading);
        paramsProgressBar.addRule(RelativeLayout.BELOW, R.id.req_heading);
        img.setLayoutParams(params);
        findViewById(R.id.progressBar).setLayoutParams(paramsProgressBar);
    }

    /**
     * Animates the ring from 0 to 600 linearly over the configured duration and shows 120 seconds
     * left; this only sets the starting value of remainingTime, while the countdown itself runs in
     * startTimer.
     */
    private void startProgressBar() {
        ProgressBar progressBar = findViewById(R.id.progressBar);
        remainingTime = 120;
        ObjectAnimator anim = ObjectAnimator.ofInt(progressBar, "progress", 0, 600);
        anim.setDuration(Config.NEW_REQUEST_TIMER_DURATION);
        anim.setInterpolator(new LinearInterpolator());
        anim.start();
        ((TextView) findViewById(R.id.remaining_time)).setText(120 + "");
    }

    // Counts down once a second and declines the visit when it reaches zero.
    private void startTimer(final int sec) {
        // Each tick decrements, shows and stores the count; for example starting at 120 the first
        // tick after one second shows 119 and the 120th tick reaches 0 and sends the decline.
        timerRunnable = new Runnable() {
            int counter = sec;

            TextView remainingSec = findViewById(R.id.remaining_time);

            @Override
            public void run() {
                counter--;
                remainingTime = counter;
                remainingSec.setText(counter + "");
                // At zero the decline and the cancel call are sent and the runnable is not
                // re-posted, which ends the loop.
                if (counter == 0) {
                    counter = sec;
                    processRequest(false, "Declining visit...");
                    cancelNewRequestScreen();
                    handler.removeCallbacks(this);

                } else {
                    handler.postDelayed(this, 1000);
                }
            }
        };
        handler.postDelayed(timerRunnable, 1000);

    }

    /**
     * Stops the sound if it is playing and removes both alert loops from the handler so neither
     * posts again.
     */
    private void stopRinger() {
        if (ringer != null && ringer.isPlaying()) {
            ringer.stop();
        }
        handler.removeCallbacks(ringerRunnable);
        handler.removeCallbacks(vibrateRunnable);
    }

    private void stopTimer() {
        handler.removeCallbacks(timerRunnable);
    }

    /**
     * Click handler of the accept button; the decline handler below differs only in sending false.
     */
    public void accept_visit(View view) {
        processRequest(true, "Processing visit...");
    }

    public void decline_visit(View view) {

        processRequest(false, "Processing visit...");

    }

    /**
     * Posts the JSON body to url with this screen's tag; a network failure only shows a toast, and
     * a reply is logged and, unless its status equals Config.RESPONSE_CODE_ERROR, handed to
     * onVisitResponse on the UI thread.
     */
    public void getDocResponse(String url, String jsonBody) {
        try {
            okHttpRequests.postStringTagged(url, jsonBody, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(), "Connection timeout, check your network and try again.. ", Toast.LENGTH_LONG).show();
                        }
                    });
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {

                    // Read here off the UI thread, since string() blocks until the whole body has
                    // arrived.
                    final String responseBody = response.body().string();
                    response.body().close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.LOGD("NewRequestActivity", responseBody);

                            if (response.code() != Config.RESPONSE_CODE_ERROR) {
                                onVisitResponse(responseBody);
                            }
                        }
                    });

                }
            }, TAG);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_request);

        visit = (Visit) getApplication();
        sessionManager = visit.getSessionManager();
        // These flags let the request show over the lock screen and wake the display, so it can be
        // answered without unlocking first.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        // Shared client from the application object; cancelling by TAG in onDestroy relies on
        // calls going through this same client.
        okHttpRequests = ((Visit) getApplicationContext()).okHttpRequests;
        progressDialog = new ProgressDialog(this);
        doctorId = sessionManager.getDoctorId();
        // remainingTime must be set by startProgressBar here, because onResume, which runs after
        // onCreate, starts the timer with it.
        setImageSizes();
        startProgressBar();
        setData();
        playAlertTone();

        // The receiver is given this activity as its OnReceiveListener, which lets a
        // "SET_ACCEPT_VIEW" broadcast accept the visit; from Android 13 it is registered as not
        // exported, so broadcasts from other apps cannot reach it.
        IntentFilter intentFilter = new IntentFilter("SET_ACCEPT_VIEW");
        myReceiver = new NotificationBroadcastReceiver(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(myReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(myReceiver, intentFilter);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // Cancels any accept, decline or cancel request still running; a NullPointerException
            // is ignored so destruction still continues.
            OkHttpRequests.cancelCallWithTag(okHttpRequests.getClient(), TAG);
        } catch (NullPointerException e) {
        }
        // Pairs with the registerReceiver call in onCreate.
        this.unregisterReceiver(myReceiver);

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR)
                && (keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            onBackPressed();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onPause() {
        // Stops the countdown and alerts while the screen is hidden; remainingTime keeps the value
        // to resume from.
        super.onPause();
        stopRinger();
        stopTimer();
    }

    @Override
    public void onReceiveListener() {
        processRequest(true, "Accepting Visit.....");
    }

    @Override
    protected void onResume() {
        // Restarts countdown and alerts only while no answer has been sent; removing the alert
        // runnables before posting keeps each from being queued twice.
        super.onResume();
        if (!requestSent) {
            startTimer(remainingTime);
            handler.removeCallbacks(ringerRunnable);
            handler.removeCallbacks(vibrateRunnable);
            handler.postDelayed(ringerRunnable, 500);
            handler.postDelayed(vibrateRunnable, 1500);
        }
        Visit.newRequestActivityResumed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopRinger();
    }

    /**
     * Sends the answer: visitAction true accepts and false declines. The timer and alerts stop and
     * requestSent is set before the request goes out, so a later resume does not restart them.
     */
    public void processRequest(boolean visitAction, String message) {
        stopTimer();
        stopRinger();
        requestSent = true;
        progressDialog.setMessage(message);
        progressDialog.setTitle("Please wait");
        progressDialog.show();
        // Body fields: patientId and appointmentId from the intent, doctorId from the session, and
        // a fixed platform value.
        JSONObject request = new JSONObject();
        try {
            request.put("patientId", patientId);
            request.put("visitAction", visitAction);
            request.put("doctorId", doctorId);
            request.put("appointmentId", appointmentId);
            request.put("platform", "android");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.LOGD(NewRequestActivity.class.getSimpleName(), request.toString());
        getDocResponse(Server.API_URL_DOCTOR_ACCEPT_VISIT, request.toString());

    }

}
