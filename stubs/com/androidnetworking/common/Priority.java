// Stand-in for the Fast Android Networking library: request priority (only the value this app uses).
// Not the library. OkHttp's dispatcher has no priorities, so the value is accepted and not acted on.
package com.androidnetworking.common;

public enum Priority {
    HIGH
}
