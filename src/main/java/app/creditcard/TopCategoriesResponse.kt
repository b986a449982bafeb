/*
 * Holds a titled categories section read by Gson: a styled heading, its item rows, a background
 * colour string and an elevation value, each optional.
 */
package app.creditcard

import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class TopCategoriesResponse(
    @SerializedName("title") val title: IndTextData? = null,
    @SerializedName("bg_elevation") val bgElevation: Float? = null,
    @SerializedName("items") val items: List<TopCategoriesItemResponse>? = null,
    @SerializedName("bg_color") val bgColor: String? = null
)
