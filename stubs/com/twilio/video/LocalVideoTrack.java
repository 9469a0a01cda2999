// Stand-in for the Twilio Video SDK, not the SDK (which is not served here): only the members the
// video call screen calls. The camera's track; no frames are made, a sink only shows.
package com.twilio.video;

import android.content.Context;
import android.view.View;

public class LocalVideoTrack {

    public static LocalVideoTrack create(Context context, boolean enabled, CameraCapturer videoCapturer) {
        return new LocalVideoTrack();
    }

    public void addSink(VideoView videoView) {
        videoView.setVisibility(View.VISIBLE);
    }

    /** Nothing is held, so nothing is freed. */
    public void release() {
    }
}
