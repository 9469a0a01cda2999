// Stand-in for the Twilio Video SDK, not the SDK (which is not served here): only the members the
// video call screen calls. A plain view where the video would be drawn.
package com.twilio.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
