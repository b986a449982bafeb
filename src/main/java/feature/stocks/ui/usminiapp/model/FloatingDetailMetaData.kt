/*
 * Gson model holding an optional Firebase URL and path, read from snake_case JSON keys.
 */
package feature.stocks.ui.usminiapp.model

import com.google.gson.annotations.SerializedName

data class FloatingDetailMetaData(
    @SerializedName("firebase_url")
    val fireBaseUrl: String? = null,

    @SerializedName("firebase_path")
    val fireBasePath: String? = null,
)
