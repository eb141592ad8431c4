// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), which no registry serves.
// Crash reporting is not rebuilt: a recorded exception is written to the Android log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        // Never fails here, while the library needs the default FirebaseApp initialized first.
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.e("FirebaseCrashlytics", "Recorded exception", throwable);
    }
}
