// Stand-in for Firebase Remote Config, not served here: ConfigFetchHandler, under the R8 member names
// the app's merged callback uses: g is its ConfigMetadataClient, which keeps the outcome of the last
// fetch in preferences (a) under a lock (b); f() records a failed fetch and g() a throttled one.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class ConfigFetchHandler {
    public final MetadataClient g;

    public ConfigFetchHandler(SharedPreferences preferences) {
        this.g = new MetadataClient(preferences);
    }

    public static class MetadataClient {
        static final int LAST_FETCH_STATUS_FAILURE = 1;
        static final int LAST_FETCH_STATUS_THROTTLED = 2;

        public final SharedPreferences a;
        public final Object b = new Object();

        public MetadataClient(SharedPreferences preferences) {
            this.a = preferences;
        }

        /** updateLastFetchAsFailed. */
        public void f() {
            synchronized (b) {
                a.edit().putInt("last_fetch_status", LAST_FETCH_STATUS_FAILURE).apply();
            }
        }

        /** updateLastFetchAsThrottled. */
        public void g() {
            synchronized (b) {
                a.edit().putInt("last_fetch_status", LAST_FETCH_STATUS_THROTTLED).apply();
            }
        }
    }
}
