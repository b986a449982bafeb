// Stand-in for Firebase Performance Monitoring (not served here): RemoteConfigManager, which fetches
// Performance Monitoring's settings from Remote Config, with the R8 names of its fetch callbacks as
// the app's merged listeners call them: a(manager, activated) after a successful fetch-and-activate,
// b(manager, error) after a failed one.
package com.google.firebase.perf.config;

import android.util.Log;

public class RemoteConfigManager {
    /** When the last fetch happened, in ms; 0 when it never did (or failed). */
    long lastFetchTimestampMs;

    /** Whether the last fetch was activated. */
    Boolean lastActivated;

    /** The fetched long values by key; none until a fetch stores some. */
    final java.util.Map<String, Long> values = new java.util.HashMap<>();

    /** The fetched value of [key], or defaultValue when there is none. */
    public long getRemoteConfigValueOrDefault(String key, long defaultValue) {
        Long value = values.get(key);
        return value != null ? value : defaultValue;
    }

    public static void a(RemoteConfigManager manager, Boolean activated) {
        manager.lastActivated = activated;
        manager.lastFetchTimestampMs = System.currentTimeMillis();
    }

    public static void b(RemoteConfigManager manager, Exception error) {
        Log.w("FirebasePerformance", "Call to Remote Config failed: " + error
                + ". This may cause a degraded experience with Firebase Performance.");
        manager.lastFetchTimestampMs = 0L;
    }
}
