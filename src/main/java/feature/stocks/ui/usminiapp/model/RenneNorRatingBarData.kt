/*
 * Carries one rating bar entry from JSON, where percent is a nullable Double that is not
 * range-checked.
 */
package feature.stocks.ui.usminiapp.model

import com.google.gson.annotations.SerializedName

data class RenneNorRatingBarData(
    @SerializedName("name") val name: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("percent") val percent: Double? = null,
    @SerializedName("color") val color: String? = null,
)
