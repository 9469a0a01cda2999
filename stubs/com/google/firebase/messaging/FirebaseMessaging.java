// Stand-in for Firebase Cloud Messaging: the token source. Not the library; no push service is
// reachable, so the token is a random UUID made on this machine, the same for the whole process.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final String token = UUID.randomUUID().toString();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** An already completed task holding this process's token. */
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
