// Stand-in for Firebase Performance Monitoring (not served here): ConfigResolver (R8 name yf.a_2);
// e = getInstance. a is the RemoteConfigManager, c the device cache (e = setValue), and d reads a
// flag's value from the device cache as an Optional (b = isAvailable, a = get).
package com.google.firebase.perf.config

import yf.f_2

class ConfigResolver {
    @JvmField
    val a = RemoteConfigManager()

    @JvmField
    val c = DeviceCacheManager()

    /** The LogSourceName flag's device-cached value. */
    fun d(flag: f_2?): Optional = Optional(c.get("com.google.firebase.perf.LogSourceName"))

    /** DeviceCacheManager: the values stored on the device, by key. */
    class DeviceCacheManager {
        private val values = HashMap<String, String>()

        fun e(key: String, value: String): Boolean {
            synchronized(values) {
                values[key] = value
            }
            return true
        }

        fun get(key: String): String? = synchronized(values) { values[key] }
    }

    /** Optional: b = isAvailable, a = get. */
    class Optional(private val value: String?) {
        fun b(): Boolean = value != null

        fun a(): String = value ?: throw NoSuchElementException("No value present")
    }

    companion object {
        private val instance = ConfigResolver()

        @JvmStatic
        fun e(): ConfigResolver = instance
    }
}
