// Stand-in for New Relic Android agent (com.newrelic.agent:android-agent), not served here:
// the agent's public NewRelic API as the app calls it. Nothing is reported; calls are only logged.
package com.newrelic.agent.android;

import android.util.Log;

public final class NewRelic {
    private static final String TAG = "NewRelic";

    private NewRelic() {}

    public static boolean setUserId(String userId) {
        Log.d(TAG, "setUserId " + userId);
        return true;
    }

    public static boolean setAttribute(String name, String value) {
        Log.d(TAG, "setAttribute " + name + "=" + value);
        return true;
    }
}
