/*
 * Keeps per-transaction attempt counters in SharedPreferences. Under the id held in the
 * "transactionId" preference it stores a Gson-serialised map from a short attempt key to its
 * count, plus a "totalAttempts" entry. loadAttempts reads that map, recordAttempt increments it
 * and writes it back, and getAttempts and getAttemptsJson only read it. The static prefs field
 * must be set before anything persists.
 */
package app.dispatch;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

import org.json.JSONObject;

import com.google.gson.reflect.TypeToken;
import util.LogUtil;

@Instrumented
public final class AttemptTracker {

    /**
     * Created once by getEditor and reused after that.
     */
    public static SharedPreferences.Editor editor;
    public static SharedPreferences prefs;

    /**
     * Returns the stored count for the built key, or 0 when the key is absent or any step throws,
     * such as on a null key.
     */
    public static int getAttempts(String key, String mode) {
        String trace;
        try {
            String k = buildKey(key, mode);
            HashMap load = loadAttempts();
            if (load.containsKey(k)) {
                return ((Integer) load.get(k)).intValue();
            }
            return 0;
        } catch (Exception exc) {
            trace = LogUtil.stackTraceOf(exc);
            Log.e("co.hyperverge.hypersnapsdk.c.p", trace);
            return 0;
        }
    }

    public static String buildKey(String key, String mode) {
        // Keeps the last "/" segment: "docs/front" with mode "live" gives "front_live", and a null
        // or blank mode gives "front".
        String shortKey = key.split("/")[key.split("/").length - 1];
        if (mode == null || mode.trim().isEmpty()) {
            return shortKey;
        }
        return shortKey + "_" + mode;
    }

    public static SharedPreferences.Editor getEditor() {
        if (editor == null) {
            editor = prefs.edit();
        }
        return editor;
    }

    public static JSONObject getAttemptsJson(String key, String mode) {
        HashMap load = loadAttempts();
        JSONObject json = new JSONObject();
        String k = buildKey(key, mode);
        // Previews what the next recordAttempt would store without writing anything: with
        // {"front_live":2,"totalAttempts":5} stored, attempts is 3 and totalAttempts is 6.
        int current = load.containsKey("totalAttempts") ? ((Integer) load.get("totalAttempts")).intValue() + 1 : 1;
        int existing = load.containsKey(k) ? ((Integer) load.get(k)).intValue() + 1 : 1;
        try {
            json.put("attempts", existing);
            json.put("totalAttempts", current);
        } catch (Exception exc) {
            String trace = LogUtil.stackTraceOf(exc);
            Log.e("co.hyperverge.hypersnapsdk.c.p", trace);
        }
        return json;
    }

    public static String recordAttempt(String key, String mode) {
        // A blank transaction id, which a null prefs also produces, returns null before anything
        // is counted.
        if (getTransactionId().trim().isEmpty()) {
            return null;
        }
        HashMap load = loadAttempts();
        String k = buildKey(key, mode);
        if (load.containsKey(k)) {
            load.put(k, Integer.valueOf(((Integer) load.get(k)).intValue() + 1));
        } else {
            load.put(k, 1);
        }
        if (load.containsKey("totalAttempts")) {
            load.put("totalAttempts", Integer.valueOf(((Integer) load.get("totalAttempts")).intValue() + 1));
        } else {
            load.put("totalAttempts", 1);
        }
        String json = GsonInstrumentation.toJson(new Gson(), load);
        if (prefs != null) {
            String transactionId = getTransactionId();
            getEditor().putString(transactionId, json);
            // commit writes to storage synchronously on the calling thread.
            getEditor().commit();
        }
        return json;
    }

    public static HashMap<String, Integer> loadAttempts() {
        Gson gson = new Gson();
        SharedPreferences sharedPreferences = prefs;
        String stored = sharedPreferences != null ? sharedPreferences.getString(getTransactionId(), "") : "";
        // Gson returns null for the empty string that a missing record or a null prefs yields,
        // hence the empty-map fallback below.
        HashMap map = GsonInstrumentation.fromJson(gson, stored, new TypeToken<HashMap<String, Integer>>() {
        }.getType());
        if (map == null) {
            map = new HashMap();
        }
        return map;
    }

    public static String getTransactionId() {
        return prefs != null ? prefs.getString("transactionId", "") : "";
    }

}
