// Stand-in for the Twilio Video SDK, not the SDK (which is not served here): only the members the
// video call screen calls. What a room is joined with.
package com.twilio.video;

import java.util.List;

public class ConnectOptions {

    final String accessToken;
    final String roomName;

    private ConnectOptions(Builder builder) {
        accessToken = builder.accessToken;
        roomName = builder.roomName;
    }

    public static class Builder {
        private final String accessToken;
        private String roomName;

        public Builder(String accessToken) {
            this.accessToken = accessToken;
        }

        public Builder roomName(String roomName) {
            this.roomName = roomName;
            return this;
        }

        /** The tracks are published by the media service, which this stand-in has not. */
        public Builder audioTracks(List<LocalAudioTrack> audioTracks) {
            return this;
        }

        public Builder videoTracks(List<LocalVideoTrack> videoTracks) {
            return this;
        }

        public ConnectOptions build() {
            return new ConnectOptions(this);
        }
    }
}
