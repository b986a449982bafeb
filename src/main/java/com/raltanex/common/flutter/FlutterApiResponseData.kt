/*
 * Pairs an integer status code with the response text.
 */
package com.raltanex.common.flutter

import androidx.annotation.Keep

@Keep
data class FlutterApiResponseData(val statusCode: Int, val response: String)
