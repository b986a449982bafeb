// Stand-in for New Relic Android agent: com.newrelic.agent.android.tracing.TraceMachine, the calls the
// agent's bytecode instrumentation leaves in activities. Traces are logged, never sent.
package com.newrelic.agent.android.tracing;

import android.util.Log;

import java.util.ArrayList;

public final class TraceMachine {
    private static final String TAG = "NewRelic";

    private TraceMachine() {}

    public static void startTracing(String name) {
        Log.d(TAG, "startTracing " + name);
    }

    public static void enterMethod(Trace trace, String name, ArrayList<String> annotationParams) {
        Log.v(TAG, "enterMethod " + name);
    }

    public static void exitMethod() {
        Log.v(TAG, "exitMethod");
    }
}
