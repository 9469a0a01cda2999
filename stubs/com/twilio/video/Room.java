// Stand-in for the Twilio Video SDK, not the SDK (which is not served here): only the members the
// video call screen calls. The room connects when the token and name are
// given, then reports the other side (the patient, who is let in at once) as a remote participant,
// and disconnects when asked. Every report is posted to the main thread, as the SDK does.
package com.twilio.video;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Room {

    public interface Listener {
        void onConnected(Room room);

        void onConnectFailure(Room room, TwilioException twilioException);

        void onDisconnected(Room room, TwilioException twilioException);

        void onParticipantConnected(Room room, RemoteParticipant remoteParticipant);

        void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Listener listener;
    private final List<RemoteParticipant> remoteParticipants = new ArrayList<>();
    private boolean disconnected;

    Room(String name, String accessToken, Listener listener) {
        this.listener = listener;
        handler.post(() -> {
            if (disconnected) return;
            if (accessToken == null || accessToken.isEmpty() || name == null || name.isEmpty()) {
                disconnected = true;
                listener.onConnectFailure(this, new TwilioException("A room name and an access token are needed"));
                return;
            }
            listener.onConnected(this);
            RemoteParticipant patient = new RemoteParticipant();
            remoteParticipants.add(patient);
            listener.onParticipantConnected(this, patient);
        });
    }

    public List<RemoteParticipant> getRemoteParticipants() {
        return new ArrayList<>(remoteParticipants);
    }

    public void disconnect() {
        if (disconnected) return;
        disconnected = true;
        handler.post(() -> {
            remoteParticipants.clear();
            listener.onDisconnected(this, null);
        });
    }
}
