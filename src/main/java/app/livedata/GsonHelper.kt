/*
 * Wraps one lazily built Gson instance, taken from the application, behind parse and serialize
 * helpers that turn null or empty input into null. Every string-based parse, and toJson, catches
 * any exception, logs an IllegalArgumentException carrying the raw JSON or object to
 * CrashReporter, and returns null instead of throwing. The companion holds the org.json helpers,
 * which need no Gson.
 */
package app.livedata

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.raltanex.core.BaseApplication
import org.json.JSONArray
import org.json.JSONObject
import java.io.StringReader
import crash.CrashReporter

class GsonHelper(application: BaseApplication) {
    /**
     * getGson on the application is deferred until the first parse or serialize call. Kotlin's
     * default lazy is synchronized, so concurrent first calls still share one instance.
     */
    private val gsonLazy = lazy { application.getGson() }

    /**
     * Malformed JSON or a type mismatch is logged with the full JSON text and gives null, just as
     * empty input does, so callers cannot tell the two cases apart.
     */
    fun <T> parseObject(clazz: Class<T>, json: String?): T? {
        if (json.isNullOrEmpty()) {
            return null
        }
        return try {
            getGson().fromJson(json, clazz)
        } catch (e: Exception) {
            CrashReporter.getInstance().log(IllegalArgumentException("Error in parsing json --- $json"))
            null
        }
    }

    /** parseObject under the names most callers use. */
    fun <T> fromJson(clazz: Class<T>, json: String?): T? = parseObject(clazz, json)

    fun <T> parse(clazz: Class<T>, json: String?): T? = parseObject(clazz, json)

    /** Gson's fromJson for an already parsed tree, as the style mergers use it. */
    fun <T> fromJson(json: JsonElement?, clazz: Class<T>): T? = getGson().fromJson(json, clazz)

    /** fromJsonObject under the fromJson name. */
    fun <T> fromJson(json: JSONObject?, clazz: Class<T>): T? = fromJsonObject(json, clazz)

    /**
     * A non-null object is serialized back to a string and run through parseObject, so its error
     * handling and logging apply.
     */
    fun <T> fromJsonObject(json: JSONObject?, clazz: Class<T>): T? {
        if (json == null) {
            return null
        }
        return parseObject(clazz, json.toString())
    }

    /**
     * The explicit JVM name keeps this property's getter from clashing with the getGson() method,
     * which has the same signature.
     */
    @get:JvmName("gsonValue")
    val gson: Gson get() = getGson()

    fun getGson(): Gson {
        return gsonLazy.value
    }

    /** parseList under the fromJson name. */
    fun <T> fromJsonList(clazz: Class<T>, json: String?): MutableList<T>? = parseList(clazz, json)

    fun <T> parseList(clazz: Class<T>, json: String?): MutableList<T>? {
        if (json.isNullOrEmpty()) {
            return null
        }

        return try {
            // The List type parameterized with clazz is built at runtime, so Gson creates elements
            // of clazz instead of generic maps.
            val type = TypeToken.getParameterized(MutableList::class.java, clazz).type
            val fromJson: MutableList<T>? = getGson().fromJson(StringReader(json), type)
            fromJson
        }
        catch (e: Exception) {
            CrashReporter.getInstance().log(IllegalArgumentException("Error in parsing json --- $json"))
            null
        }
    }

    fun parseMap(keyClass: Class<*>, valueClass: Class<*>, json: String?): Map<*, *>? {
        if (json.isNullOrEmpty()) {
            return null
        }

        return try {
            val type = TypeToken.getParameterized(Map::class.java, keyClass, valueClass).type
            val fromJson: Map<*, *>? = getGson().fromJson(StringReader(json), type)
            fromJson
        }
        catch (e: Exception) {
            CrashReporter.getInstance().log(IllegalArgumentException("Error in parsing json --- $json"))
            null
        }
    }

    /** parseMap under the name the network setup uses. */
    @Suppress("UNCHECKED_CAST")
    fun <K, V> mapFromJson(keyClass: Class<K>, valueClass: Class<V>, json: String?): Map<K, V>? =
        parseMap(keyClass, valueClass, json) as Map<K, V>?

    /** parseJsonObject of the companion, on an instance. */
    fun parseJsonObject(json: String?): JSONObject? = Companion.parseJsonObject(json)

    /** replaceValueForKey of the companion, on an instance. */
    fun replaceValueForKey(jsonObject: JSONObject, key: String?, obj: Any?) =
        Companion.replaceValueForKey(jsonObject, key, obj)

    fun toJson(obj: Any?): String? {
        if(obj == null) {
            return null
        }
        return try {
            // Passing obj.javaClass serializes by the runtime class, so subclass fields are
            // written even through a supertype reference.
            getGson().toJson(obj, obj.javaClass)
        } catch (e: Exception) {
            CrashReporter.getInstance().log(IllegalArgumentException("Error in converting object to string --- $obj"))
            null
        }
    }

    companion object {
        fun replaceValueForKey(jsonObject: JSONObject, key: String?, obj: Any?) {
            try {
                // Keys are copied into a list first, so put calls made during the walk don't alter
                // the key set being iterated.
                val keys: Iterator<String> = jsonObject.keys().asSequence().toList().iterator()
                while (keys.hasNext()) {
                    val nextKey = keys.next()
                    // Objects nested directly or inside arrays are searched recursively; scalars
                    // in arrays are skipped. A matching key whose value is an object or array is
                    // recursed into, not replaced. For example, key a with 5 turns
                    // {"a":1,"b":{"a":2}} into {"a":5,"b":{"a":5}}.
                    when (val value = jsonObject[nextKey]) {
                        is JSONObject -> {
                            replaceValueForKey(value, key, obj)
                        }
                        is JSONArray -> {
                            for (i in 0 until value.length()) {
                                val item = value[i]
                                if (item is JSONObject) {
                                    replaceValueForKey(item, key, obj)
                                }
                            }
                        }
                        else -> {
                            if (nextKey == key) {
                                jsonObject.put(key, obj)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception stops the walk, and replacements already made stay in place.
                CrashReporter.getInstance().log(IllegalArgumentException("Error in replacing json key --- $jsonObject"))
            }
        }

        fun parseJsonObject(json: String?): JSONObject? {
            if (json.isNullOrEmpty()) {
                return null
            }
            return try {
                JSONObject(json)
            } catch (e: Exception) {
                CrashReporter.getInstance().log(IllegalArgumentException("Error in parsing json --- $json"))
                null
            }
        }
    }
}
