/*
 * Nullable session fields, kept by @Keep so that shrinking leaves them in place for parsing.
 */
package com.raltanex.common.flutter

import androidx.annotation.Keep

@Keep
data class FlutterSessionData(
    val token: String?,
    val amzTraceId: String?,
    val version: String?,
    val memberId: String?,
    val appCheckToken: String?
)
