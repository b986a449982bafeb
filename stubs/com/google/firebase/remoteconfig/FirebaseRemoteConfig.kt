// Stand-in for Firebase Remote Config, not served here. There is no backend: fetch() completes with
// nothing new, and every value is the default set in code (setDefaultsAsync), else the SDK's static
// defaults ("" / false / 0).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private val defaults = mutableMapOf<String, Any?>()

    fun setDefaultsAsync(defaults: Map<String, Any?>): Task<Void> {
        synchronized(this.defaults) {
            this.defaults.clear()
            this.defaults.putAll(defaults)
        }
        return Tasks.forResult(null)
    }

    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> = Tasks.forResult(null)

    /** Nothing is fetched, so there is never a newer config to apply: false. */
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    fun fetchAndActivate(): Task<Boolean> = activate()

    private fun default(key: String): Any? = synchronized(defaults) { defaults[key] }

    fun getString(key: String): String = default(key)?.toString() ?: ""

    fun getBoolean(key: String): Boolean = when (val v = default(key)) {
        is Boolean -> v
        null -> false
        else -> v.toString().lowercase() in setOf("1", "true", "t", "yes", "y", "on")
    }

    fun getLong(key: String): Long = when (val v = default(key)) {
        is Number -> v.toLong()
        null -> 0L
        else -> v.toString().toLongOrNull() ?: 0L
    }

    /** The value for [key]: the default set in code, else the static default. */
    fun getValue(key: String): FirebaseRemoteConfigValue {
        val raw = default(key)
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
            override fun getSource(): Int = if (raw != null) VALUE_SOURCE_DEFAULT else VALUE_SOURCE_STATIC
        }
    }

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1

        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
