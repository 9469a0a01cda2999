// Stand-in for Firebase Cloud Messaging: a received push, reduced to its data payload. Not the
// library. The public constructor lets the host (or a test) build a push to deliver.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    public Map<String, String> getData() {
        return data;
    }
}
