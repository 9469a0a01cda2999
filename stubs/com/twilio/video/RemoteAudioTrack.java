// Stand-in for the Twilio Video SDK, not the SDK (which is not served here): a type that the video
// call screen's participant listener names.
package com.twilio.video;

public class RemoteAudioTrack {
}
