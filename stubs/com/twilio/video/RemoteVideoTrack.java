// Stand-in for the Twilio Video SDK, not the SDK (which is not served here): only the members the
// video call screen calls. No frames arrive: a sink only shows (its view stays blank).
package com.twilio.video;

import android.view.View;

public class RemoteVideoTrack {

    public void addSink(VideoView videoView) {
        videoView.setVisibility(View.VISIBLE);
    }
}
