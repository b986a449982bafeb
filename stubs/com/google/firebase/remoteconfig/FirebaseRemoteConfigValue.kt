// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue, not served here: one config
// value, read as the type the caller wants (the same conversions as FirebaseRemoteConfig's getters).
package com.google.firebase.remoteconfig

interface FirebaseRemoteConfigValue {
    fun asString(): String
    fun asBoolean(): Boolean
    fun asLong(): Long
    fun asDouble(): Double
    fun asByteArray(): ByteArray

    /** Where the value came from: FirebaseRemoteConfig.VALUE_SOURCE_REMOTE, VALUE_SOURCE_DEFAULT or VALUE_SOURCE_STATIC. */
    fun getSource(): Int
}
