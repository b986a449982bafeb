/*
 * Gson adapter for org.json JSONObject fields that mirrors the array adapter. Deserializing parses
 * the element's JSON text into a JSONObject. Serializing copies each key into a Gson JsonObject,
 * with each value serialized by its runtime class. Parse or serialization errors are sent to
 * CrashReporter and produce null.
 */
package util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.json.JSONException
import org.json.JSONObject
import crash.CrashReporter
import java.lang.reflect.Type

class JSONObjectAdapter : JsonSerializer<Any>, JsonDeserializer<Any> {

    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): Any? {
        json?.let {
            try {
                return JSONObject("$json")
            } catch (je: JSONException) {
                val exception = JsonParseException("JSONObject deserialize -- $je")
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
        val jsonObject = src as JSONObject?
        jsonObject?.let {
            return try {
                val jsonElement = JsonObject()

                jsonObject.keys().forEach { key ->
                    val value = jsonObject.opt(key)
                    // Each value is serialized by its own runtime class, so nested values go
                    // through whatever adapter Gson has for that class.
                    val serialized = context.serialize(value, value?.javaClass)
                    jsonElement.add(key, serialized)
                }
                jsonElement
            } catch (e: Exception) {
                val exception = JsonParseException("JSONObject serialize -- $e")
                CrashReporter.getInstance().recordException(exception)
                // Returning null drops the whole object, not just the key that failed.
                null
            }
        } ?: return null
    }
}
