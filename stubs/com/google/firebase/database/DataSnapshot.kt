// Stand-in for Firebase Realtime Database, not served here: the data at a location as handed to listeners.
package com.google.firebase.database

import com.google.gson.Gson

class DataSnapshot internal constructor(val key: String?, private val data: Any?) {
    /** The value here: null when nothing is stored at the location. */
    val value: Any? get() = data

    /**
     * The value here as a [valueType]: the stored object itself when it already is one, else its
     * maps and lists mapped field by field (through Gson); null when nothing is stored.
     */
    fun <T> getValue(valueType: Class<T>): T? {
        val current = data ?: return null
        if (valueType.isInstance(current)) return valueType.cast(current)
        val gson = Gson()
        return gson.fromJson(gson.toJsonTree(current), valueType)
    }

    /** The database KTX form, getValue<T>() (its JVM name apart from the value property's getter). */
    @JvmName("getValueAs")
    inline fun <reified T : Any> getValue(): T? = getValue(T::class.java)
}
