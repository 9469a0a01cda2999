// Stand-in for the Twilio Video SDK, not the SDK (which is not served here): only the members the
// video call screen calls. Joining a room gives a Room that connects and reports the other side on the main thread.
package com.twilio.video;

import android.content.Context;

public class Video {

    public static Room connect(Context context, ConnectOptions connectOptions, Room.Listener listener) {
        return new Room(connectOptions.roomName, connectOptions.accessToken, listener);
    }
}
