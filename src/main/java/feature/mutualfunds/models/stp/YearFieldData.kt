/*
 * Gson-mapped pair of one year's display label and numeric value, both nullable.
 */
package feature.mutualfunds.models.stp

import com.google.gson.annotations.SerializedName

data class YearFieldData(
    @SerializedName("year_label")
    val yearLabel: String? = null,
    @SerializedName("year_value")
    val yearValue: Int? = null
)
