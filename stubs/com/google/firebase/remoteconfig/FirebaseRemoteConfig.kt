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

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
