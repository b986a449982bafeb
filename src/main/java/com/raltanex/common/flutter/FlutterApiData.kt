/*
 * Holds request data, a JSON body, query parameters and a type string.
 */
package com.raltanex.common.flutter

import androidx.annotation.Keep
import org.json.JSONObject

@Keep
data class FlutterApiData(
    val data: Map<Any, Any>?,
    val body: JSONObject,
    val queryParams: Map<Any, Any>?,
    val type: String
)
