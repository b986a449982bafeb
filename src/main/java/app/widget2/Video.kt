/*
 * Wraps one optional video URL read from JSON.
 */
package app.widget2

import com.google.gson.annotations.SerializedName

data class Video(
    @SerializedName("url") val url: String? = null
)
