/*
 * Error message and code, keeping the raw JSON text for later key lookups.
 */
package com.raltanex.core.rest.data

import com.google.gson.JsonParser

data class ErrorBody(
    val message: String,
    val code: Int = -1,
    val rawMessage: String
){
    fun getValueFromRaw(key: String): String?{
        try {
            // toString() gives JSON form, so {"a":"x"} yields "\"x\""; a missing key or invalid
            // JSON returns null.
            return JsonParser.parseString(rawMessage).asJsonObject.get(key).toString()
        }catch (e:Exception){
            e.printStackTrace()
        }
        return null
    }
}
