/*
 * Holds Gson-mapped audio settings: a nullable default flag and a playback URL.
 */
package com.raltanex.common.model.widget

import com.google.gson.annotations.SerializedName

data class AudioPlaybackData(
        @SerializedName("default") val default: Boolean? = null,
        @SerializedName("url") val url: String? = null
)
