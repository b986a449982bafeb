/*
 * Holds a recommendation label and its colours, mapping the snake_case JSON keys to camelCase
 * properties.
 */
package feature.stocks.ui.usminiapp.model

import com.google.gson.annotations.SerializedName

data class RenneNorRecommendation(
    @SerializedName("label") val label: String? = null,
    @SerializedName("label_color") val labelColor: String? = null,
    @SerializedName("bg_color") val bgColor: String? = null
)
