/*
 * The JSON shape of a Dart log call, which onLog reads to choose its sink.
 */
package com.raltanex.common.flutter

import androidx.annotation.Keep

@Keep
data class FlutterLoggingModel(
    val type: String,
    val properties: Map<Any?, Any?>?,
    val method: String?
)
