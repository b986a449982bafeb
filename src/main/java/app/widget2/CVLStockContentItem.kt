/*
 * Gson model pairing a content entry's type string with its payload.
 */
package app.widget2

import com.google.gson.annotations.SerializedName

data class CVLStockContentItem(
    @SerializedName("type") val type: String? = null,
    @SerializedName("data") val data: CVLStockContentItemData? = null
)
