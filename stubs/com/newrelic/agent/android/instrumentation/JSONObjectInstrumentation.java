// Stand-in for New Relic Android agent: JSONObjectInstrumentation, which times JSONObject.toString();
// here it only does the call.
package com.newrelic.agent.android.instrumentation;

import org.json.JSONObject;

public final class JSONObjectInstrumentation {
    private JSONObjectInstrumentation() {}

    public static String toString(JSONObject json) {
        return json.toString();
    }
}
