/*
 * Runs one video call. Once camera and microphone are granted, it either joins the room whose
 * details came in the intent or asks the server to start a call for the consultation and joins the
 * room returned. Room and participant callbacks update the status text, the duration chronometer
 * and the local and remote video views. Hanging up disconnects from the room; onDisconnected then
 * releases the local tracks, ends the call on the server once and opens the feedback dialog.
 * Server requests share one CompositeSubscription, and onDestroy unsubscribes it, leaves the room
 * and stops the audio switch.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Chronometer;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.ixbelio.web.visitdoctorapp.AudioHelper;
import com.ixbelio.web.visitdoctorapp.Fragments.VideoCallFeedbackFragment;
import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.model.ResponseRoomDetails;
import com.ixbelio.web.visitdoctorapp.model.RoomDetails;
import com.twilio.audioswitch.AudioSwitch;
import com.twilio.video.CameraCapturer;
import com.twilio.video.ConnectOptions;
import com.twilio.video.LocalAudioTrack;
import com.twilio.video.LocalVideoTrack;
import com.twilio.video.RemoteAudioTrack;
import com.twilio.video.RemoteAudioTrackPublication;
import com.twilio.video.RemoteDataTrack;
import com.twilio.video.RemoteDataTrackPublication;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.RemoteVideoTrack;
import com.twilio.video.RemoteVideoTrackPublication;
import com.twilio.video.Room;
import com.twilio.video.TwilioException;
import com.twilio.video.Video;
import com.twilio.video.VideoView;

import java.util.Collections;

import kotlin.Unit;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The video call with a patient. Extras: "consultationId" (int), and "roomDetails" (RoomDetails)
 * to join a call already started; without them the call is started on the server first. The screen
 * shows the patient's name and the call's duration; when the doctor hangs up the call is ended on
 * the server and the doctor rates it (VideoCallFeedbackFragment, which finishes this screen).
 */
public class TwillioVideoCallActivity extends AppCompatActivity implements Room.Listener {

    /**
     * Both permissions must be granted; onCreate checks index 0 and 1 separately, and the result
     * handler expects exactly this many results.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private int consultationId;
    private RoomDetails roomDetails;
    /**
     * Set in joinRoom and cleared when connecting fails or the room disconnects; hangUp and
     * onDestroy use it to decide whether there is a room to leave.
     */
    private Room room;
    private LocalAudioTrack localAudioTrack;
    private LocalVideoTrack localVideoTrack;
    private AudioSwitch audioSwitch;
    private TextView patientName, callStatus;
    private Chronometer callDuration;
    /**
     * Set by the first endCall, so a later hang-up or disconnect doesn't post the end request or
     * show feedback a second time.
     */
    private boolean callEnded;

    /**
     * Only video subscription is acted on: each remote video track, once subscribed, is drawn in
     * the remote view. The other callbacks are required by the interface and do nothing.
     */
    private final RemoteParticipant.Listener participantListener = new RemoteParticipant.Listener() {
        @Override
        public void onVideoTrackSubscribed(RemoteParticipant participant, RemoteVideoTrackPublication publication, RemoteVideoTrack track) {
            track.addSink((VideoView) findViewById(R.id.remote_video_view));
        }

        @Override
        public void onAudioTrackPublished(RemoteParticipant participant, RemoteAudioTrackPublication publication) {}

        @Override
        public void onAudioTrackUnpublished(RemoteParticipant participant, RemoteAudioTrackPublication publication) {}

        @Override
        public void onAudioTrackSubscribed(RemoteParticipant participant, RemoteAudioTrackPublication publication, RemoteAudioTrack track) {}

        @Override
        public void onAudioTrackSubscriptionFailed(RemoteParticipant participant, RemoteAudioTrackPublication publication, TwilioException exception) {}

        @Override
        public void onAudioTrackUnsubscribed(RemoteParticipant participant, RemoteAudioTrackPublication publication, RemoteAudioTrack track) {}

        @Override
        public void onVideoTrackPublished(RemoteParticipant participant, RemoteVideoTrackPublication publication) {}

        @Override
        public void onVideoTrackUnpublished(RemoteParticipant participant, RemoteVideoTrackPublication publication) {}

        @Override
        public void onVideoTrackSubscriptionFailed(RemoteParticipant participant, RemoteVideoTrackPublication publication, TwilioException exception) {}

        @Override
        public void onVideoTrackUnsubscribed(RemoteParticipant participant, RemoteVideoTrackPublication publication, RemoteVideoTrack track) {}

        @Override
        public void onDataTrackPublished(RemoteParticipant participant, RemoteDataTrackPublication publication) {}

        @Override
        public void onDataTrackUnpublished(RemoteParticipant participant, RemoteDataTrackPublication publication) {}

        @Override
        public void onDataTrackSubscribed(RemoteParticipant participant, RemoteDataTrackPublication publication, RemoteDataTrack track) {}

        @Override
        public void onDataTrackSubscriptionFailed(RemoteParticipant participant, RemoteDataTrackPublication publication, TwilioException exception) {}

        @Override
        public void onDataTrackUnsubscribed(RemoteParticipant participant, RemoteDataTrackPublication publication, RemoteDataTrack track) {}

        @Override
        public void onAudioTrackEnabled(RemoteParticipant participant, RemoteAudioTrackPublication publication) {}

        @Override
        public void onAudioTrackDisabled(RemoteParticipant participant, RemoteAudioTrackPublication publication) {}

        @Override
        public void onVideoTrackEnabled(RemoteParticipant participant, RemoteVideoTrackPublication publication) {}

        @Override
        public void onVideoTrackDisabled(RemoteParticipant participant, RemoteVideoTrackPublication publication) {}
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twillio_video_call);
        patientName = findViewById(R.id.patient_name);
        callStatus = findViewById(R.id.call_status);
        callDuration = findViewById(R.id.call_duration);
        findViewById(R.id.end_call).setOnClickListener(v -> hangUp());

        // consultationId is used only when no room details arrive. The name shown here is replaced
        // by the room's userName once a room is joined.
        consultationId = getIntent().getIntExtra("consultationId", 0);
        roomDetails = (RoomDetails) getIntent().getSerializableExtra("roomDetails");
        patientName.setText(getIntent().getStringExtra("userName"));

        // The call is heard on the speakerphone.
        audioSwitch = new AudioSwitch(getApplicationContext());
        // Called on each change of the available audio devices; the Kotlin callback type requires
        // a Unit return.
        audioSwitch.start((devices, selected) -> {
            AudioHelper.Companion.selectDevice(audioSwitch, devices);
            return Unit.INSTANCE;
        });

        // With both permissions already held the call starts now; otherwise startCall waits for
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, PERMISSIONS[1]) == PackageManager.PERMISSION_GRANTED) {
            startCall();
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result means the request was cancelled.
        boolean granted = grantResults.length == PERMISSIONS.length;
        // Example: [GRANTED, DENIED] passes the length check but ends false after the loop; a
        // cancelled request gives an empty array and fails the length check.
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            startCall();
        } else {
            Toast.makeText(this, R.string.video_call_permissions, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Joins at once when room details came in the intent. Otherwise it posts the consultation id
     * to the video-call endpoint and joins the room in the answer. A failed request, or an answer
     * without roomDetails, closes the screen through callFailed.
     */
    private void startCall() {
        if (roomDetails != null) {
            joinRoom();
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("consultationId", consultationId);
        subscriptions.add(NewOkHttpRequests.postRequest(Api.VIDEO_CALL, body, ResponseRoomDetails.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.roomDetails == null) {
                        callFailed();
                    } else {
                        roomDetails = response.roomDetails;
                        joinRoom();
                    }
                }, throwable -> callFailed()));
    }

    private void callFailed() {
        Toast.makeText(this, R.string.video_call_failed, Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Needs roomDetails. Creates enabled microphone and front-camera tracks, previews the camera
     * in the local view, and connects with the room's token and name; this activity receives the
     * Room.Listener callbacks.
     */
    private void joinRoom() {
        patientName.setText(roomDetails.userName);
        localAudioTrack = LocalAudioTrack.create(this, true);
        localVideoTrack = LocalVideoTrack.create(this, true,
                new CameraCapturer(this, CameraCapturer.CameraSource.FRONT_CAMERA));
        localVideoTrack.addSink((VideoView) findViewById(R.id.local_video_view));
        ConnectOptions options = new ConnectOptions.Builder(roomDetails.token)
                .roomName(roomDetails.roomName)
                .audioTracks(Collections.singletonList(localAudioTrack))
                .videoTracks(Collections.singletonList(localVideoTrack))
                .build();
        // room is set as soon as connect returns, before onConnected, so a hang-up while
        // connecting still disconnects it.
        room = Video.connect(this, options, this);
    }

    /**
     * Leaving the room ends the call in onDisconnected; before the room is joined there is nothing
     * to leave.
     */
    private void hangUp() {
        if (room != null) {
            room.disconnect();
        } else if (roomDetails != null) {
            endCall();
        } else {
            // Nothing has started yet, so the screen just closes.
            finish();
        }
    }

    /**
     * Uses the session, room and consultation ids from the room details, not the intent's
     * consultationId.
     */
    private void endCall() {
        if (callEnded) return;
        callEnded = true;
        callStatus.setText(R.string.video_call_ended);
        JsonObject body = new JsonObject();
        body.addProperty("sessionId", roomDetails.sessionId);
        body.addProperty("roomName", roomDetails.roomName);
        body.addProperty("consultationId", roomDetails.consultationId);
        // The feedback dialog opens whether the end request succeeds or fails.
        subscriptions.add(NewOkHttpRequests.postRequest(Api.END_VIDEO_CALL, body, ResponseRoomDetails.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> showFeedback(), throwable -> showFeedback()));
    }

    /**
     * The fragment receives this activity, so it can finish it when the rating is done, and the
     * session id the rating belongs to.
     */
    private void showFeedback() {
        VideoCallFeedbackFragment feedback = VideoCallFeedbackFragment.Companion.newInstance();
        feedback.setTwillioVideoCallActivity(this);
        feedback.setSessionId(roomDetails.sessionId);
        feedback.show(getSupportFragmentManager(), VideoCallFeedbackFragment.Companion.getTAG());
    }

    /** "mm:ss" from the room details, in milliseconds; 0 when it can't be read. */
    private long elapsedMillis() {
        // Example: " 02:30" gives (2*60+30)*1000 = 150000. A null duration, a value without a
        // colon or a non-number throws and falls back to 0, so the clock starts from zero.
        try {
            String[] parts = roomDetails.duration.split(":");
            return (Long.parseLong(parts[0].trim()) * 60 + Long.parseLong(parts[1].trim())) * 1000;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * Called for participants already in the room and for each new one. The listener catches video
     * tracks subscribed later. Publications already subscribed have a track and are drawn now;
     * those not yet subscribed have none and are skipped here.
     */
    private void showParticipant(RemoteParticipant participant) {
        callStatus.setText(R.string.video_call_connected);
        participant.setListener(participantListener);
        for (RemoteVideoTrackPublication publication : participant.getRemoteVideoTracks()) {
            if (publication.getRemoteVideoTrack() != null) {
                publication.getRemoteVideoTrack().addSink((VideoView) findViewById(R.id.remote_video_view));
            }
        }
    }

    /**
     * Clearing the fields lets onDisconnected and onDestroy both call this without releasing a
     * track twice.
     */
    private void releaseTracks() {
        if (localVideoTrack != null) localVideoTrack.release();
        if (localAudioTrack != null) localAudioTrack.release();
        localVideoTrack = null;
        localAudioTrack = null;
    }

    @Override
    public void onConnected(Room room) {
        // Shows "waiting" until a participant appears; the loop below switches it to "connected"
        // if the patient is already in the room.
        callStatus.setText(R.string.video_call_waiting);
        audioSwitch.activate();
        // Backdating the base makes the clock include time already spent in the call; for example,
        // a duration of 02:30 starts the display at 02:30.
        callDuration.setBase(SystemClock.elapsedRealtime() - elapsedMillis());
        callDuration.start();
        for (RemoteParticipant participant : room.getRemoteParticipants()) {
            showParticipant(participant);
        }
    }

    @Override
    public void onConnectFailure(Room room, TwilioException twilioException) {
        // No room is left to leave, so hangUp won't try to disconnect.
        this.room = null;
        callFailed();
    }

    @Override
    public void onParticipantConnected(Room room, RemoteParticipant remoteParticipant) {
        showParticipant(remoteParticipant);
    }

    @Override
    public void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant) {
        // Only the status changes; the call stays open until the doctor hangs up.
        callStatus.setText(R.string.video_call_patient_left);
    }

    /**
     * With no exception the doctor left (hang-up); a dropped connection leaves the call open on the
     * server, so it can be joined again from the chat.
     */
    @Override
    public void onDisconnected(Room room, TwilioException twilioException) {
        // This cleanup runs on every disconnect, whatever its cause.
        this.room = null;
        callDuration.stop();
        audioSwitch.deactivate();
        releaseTracks();
        // When the disconnect comes from onDestroy the activity is already destroyed, so no server
        // request, toast or dialog is started.
        if (isDestroyed()) return;
        if (twilioException == null) {
            endCall();
        } else {
            Toast.makeText(this, R.string.video_call_dropped, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Pending requests are cancelled first, so their callbacks can't start a join or the
        // feedback dialog. Then the room is left, the camera and microphone are freed and audio
        // routing stops.
        subscriptions.unsubscribe();
        if (room != null) room.disconnect();
        releaseTracks();
        audioSwitch.stop();
        super.onDestroy();
    }
}
