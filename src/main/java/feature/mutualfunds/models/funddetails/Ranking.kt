/*
 * Gson-mapped ranking entry: a parameter with a text rating, an integer ratingValue, a description
 * and a bar fill color.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so absent JSON keys stay null.
 */
data class Ranking(
    @SerializedName("parameter") val parameter: String? = null,
    @SerializedName("rating") val rating: String? = null,
    @SerializedName("ratingValue") val ratingValue: Int? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("barFilledColor") val barFilledColor: String? = null
)
