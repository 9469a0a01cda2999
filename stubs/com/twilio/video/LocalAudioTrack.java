// Stand-in for the Twilio Video SDK, not the SDK (which is not served here): only the members the
// video call screen calls. The microphone's track; no sound is taken.
package com.twilio.video;

import android.content.Context;

public class LocalAudioTrack {

    public static LocalAudioTrack create(Context context, boolean enabled) {
        return new LocalAudioTrack();
    }

    /** Nothing is held, so nothing is freed. */
    public void release() {
    }
}
