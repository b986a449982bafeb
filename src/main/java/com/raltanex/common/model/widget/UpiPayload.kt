/*
 * Maps a JSON UPI object holding an intent URI, package name and info message, each nullable and
 * defaulting to null.
 */
package com.raltanex.common.model.widget

import com.google.gson.annotations.SerializedName

data class UpiPayload(
    @SerializedName("intent_uri")
    val intentUri: String? = null,
    @SerializedName("package")
    val packageName: String? = null,
    @SerializedName("info_message")
    val infoMessage: String? = null
)
