// Stand-in for the Twilio Video SDK, not the SDK (which is not served here): only the members the
// video call screen calls. No camera is opened.
package com.twilio.video;

import android.content.Context;

public class CameraCapturer {

    public enum CameraSource { FRONT_CAMERA, BACK_CAMERA }

    public CameraCapturer(Context context, CameraSource cameraSource) {
    }
}
