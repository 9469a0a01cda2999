// Stand-in for the Twilio Video SDK, not the SDK (which is not served here): only the members the
// video call screen calls.
package com.twilio.video;

public class TwilioException extends Exception {

    public TwilioException(String message) {
        super(message);
    }
}
