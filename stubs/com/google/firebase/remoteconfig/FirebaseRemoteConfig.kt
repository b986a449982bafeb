// Stand-in for Firebase Remote Config, not served here. fetch() asks the Remote Config backend for the
// current values as the SDK does (POST .../v1/projects/{project}/namespaces/firebase:fetch, answered with
// {"entries": {...}, "state": ...}), on a background thread; the backend is the app's backend stand-in named
// by the setting app.backend (e.g. http://127.0.0.1:8089), and without the setting there is no backend:
// fetch() completes with nothing new. activate() puts the fetched values ahead of the defaults set in code
// (setDefaultsAsync); a key in neither gets the SDK's static defaults ("" / false / 0).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

class FirebaseRemoteConfig private constructor() {
    private val defaults = mutableMapOf<String, Any?>()
    private val activated = mutableMapOf<String, String>()

    /** The values of the last fetch not yet activated, null when there are none. */
    private var fetched: Map<String, String>? = null
    private var lastFetchMillis = 0L

    fun setDefaultsAsync(defaults: Map<String, Any?>): Task<Void> {
        synchronized(this.defaults) {
            this.defaults.clear()
            this.defaults.putAll(defaults)
        }
        return Tasks.forResult(null)
    }

    /**
     * Fetches the values from the backend unless the last fetch is younger than
     * [minimumFetchIntervalInSeconds]; the fetched values wait for activate().
     */
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> {
        val backend = System.getProperty("app.backend") ?: return Tasks.forResult(null)
        return Tasks.call(executor) {
            val now = System.currentTimeMillis()
            if (lastFetchMillis == 0L || now - lastFetchMillis >= minimumFetchIntervalInSeconds * 1000) {
                val entries = fetchEntries(backend)
                synchronized(activated) {
                    fetched = entries
                    lastFetchMillis = now
                }
            }
            null
        }
    }

    /** Makes the fetched values the active ones: true when there were fetched values to apply. */
    fun activate(): Task<Boolean> = synchronized(activated) {
        val values = fetched ?: return Tasks.forResult(false)
        activated.clear()
        activated.putAll(values)
        fetched = null
        Tasks.forResult(true)
    }

    fun fetchAndActivate(): Task<Boolean> =
        fetch(DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS).onSuccessTask(executor) { activate() }

    /** One fetch request to [backend]: the entries of its answer. */
    private fun fetchEntries(backend: String): Map<String, String> {
        val connection = URL("${backend.trimEnd('/')}/v1/projects/$PROJECT/namespaces/firebase:fetch")
            .openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.setRequestProperty("X-Original-Host", HOST)
            connection.outputStream.use { it.write("{}".toByteArray()) }
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("Remote Config fetch failed: HTTP ${connection.responseCode}")
            }
            val answer = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
            val entries = answer.optJSONObject("entries") ?: JSONObject()
            val values = LinkedHashMap<String, String>()
            for (key in entries.keys()) values[key] = entries.getString(key)
            return values
        } finally {
            connection.disconnect()
        }
    }

    /** The value for [key]: the activated one, else the default set in code, else null. */
    private fun value(key: String): Any? =
        synchronized(activated) { activated[key] } ?: synchronized(defaults) { defaults[key] }

    private fun source(key: String): Int = when {
        synchronized(activated) { activated.containsKey(key) } -> VALUE_SOURCE_REMOTE
        synchronized(defaults) { defaults[key] } != null -> VALUE_SOURCE_DEFAULT
        else -> VALUE_SOURCE_STATIC
    }

    fun getString(key: String): String = value(key)?.toString() ?: ""

    fun getBoolean(key: String): Boolean = when (val v = value(key)) {
        is Boolean -> v
        null -> false
        else -> v.toString().lowercase() in setOf("1", "true", "t", "yes", "y", "on")
    }

    fun getLong(key: String): Long = when (val v = value(key)) {
        is Number -> v.toLong()
        null -> 0L
        else -> v.toString().toLongOrNull() ?: 0L
    }

    /** The value for [key]: the activated one, else the default set in code, else the static default. */
    fun getValue(key: String): FirebaseRemoteConfigValue {
        val raw = value(key)
        val source = source(key)
        return object : FirebaseRemoteConfigValue {
            override fun asString(): String = getString(key)
            override fun asBoolean(): Boolean = getBoolean(key)
            override fun asLong(): Long = getLong(key)
            override fun asDouble(): Double = when (raw) {
                is Number -> raw.toDouble()
                null -> 0.0
                else -> raw.toString().toDoubleOrNull() ?: 0.0
            }
            override fun asByteArray(): ByteArray = asString().toByteArray()
            override fun getSource(): Int = source
        }
    }

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2
        const val DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12 * 60 * 60L

        /** The Remote Config server the SDK calls, and the project (there is no Firebase project here). */
        private const val HOST = "firebaseremoteconfig.googleapis.com"
        private const val PROJECT = "app"

        /** Fetches run here, never on the main thread. */
        private val executor = Executors.newSingleThreadExecutor { Thread(it, "remote-config").apply { isDaemon = true } }

        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
