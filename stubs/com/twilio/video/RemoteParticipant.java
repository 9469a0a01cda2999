// Stand-in for the Twilio Video SDK, not the SDK (which is not served here): only the members the
// video call screen calls. The other side of the call, with one video track.
package com.twilio.video;

import java.util.Collections;
import java.util.List;

public class RemoteParticipant {

    private final RemoteVideoTrackPublication videoTrack = new RemoteVideoTrackPublication();

    public List<RemoteVideoTrackPublication> getRemoteVideoTracks() {
        return Collections.singletonList(videoTrack);
    }
}
