/*
 * Gson adapter that lets org.json JSONArray fields pass through Gson. Deserializing renders the
 * Gson element back to JSON text and parses it as a JSONArray. Serializing walks the array and
 * hands each element to Gson's context. Failures in either direction are reported to CrashReporter
 * as a JsonParseException and yield null instead of being thrown.
 */
package util

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.json.JSONArray
import org.json.JSONException
import crash.CrashReporter
import java.lang.reflect.Type

/**
 * This class is just meant to automatically parse JSONArrays fields using Gson.
 */
class JSONArrayAdapter : JsonSerializer<Any>, JsonDeserializer<Any> {

    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): Any? {
        json?.let {
            try {
                // Relies on the element's toString producing JSON text; a JSON object, primitive
                // or null fails to parse here and ends in the null return.
                return JSONArray("$json")
            } catch (je: JSONException) {
                val exception = JsonParseException("JSONArray deserialize -- $je")
                CrashReporter.getInstance().recordException(exception)
            }
        }
        return null
    }

    override fun serialize(
        src: Any?,
        type: Type?,
        context: JsonSerializationContext
    ): JsonElement? {
        // The cast comes before the try, so a source of another type throws ClassCastException to
        // the caller.
        val jsonArray = src as JSONArray?
        jsonArray?.let {
            try {
                val jsonElement = JsonArray()
                for (i in 0 until jsonArray.length()) {
                    val item = jsonArray.opt(i)
                    /*
                    This will ensure that any type of object, string, booleans,
                    numbers or nested objects or arrays are serialized correctly
                    */
                    val serialized = context.serialize(item)
                    jsonElement.add(serialized)
                }
                return jsonElement
            } catch (e: Exception) {
                val exception = JsonParseException("JSONArray serialize -- $e")
                CrashReporter.getInstance().recordException(exception)
            }
        }
        return null
    }
}
