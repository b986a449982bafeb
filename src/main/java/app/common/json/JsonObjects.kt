package app.common.json

import org.json.JSONException
import org.json.JSONObject

/** Puts [value] under [key]; a value JSONObject refuses (such as NaN) leaves the object as it was. */
fun JSONObject.putSafe(key: String, value: Any?): JSONObject {
    try {
        put(key, value)
    } catch (e: JSONException) {
    }
    return this
}
