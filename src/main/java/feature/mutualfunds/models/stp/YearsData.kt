/*
 * Holds Gson-parsed default, maximum and minimum year counts as nullable strings.
 */
package feature.mutualfunds.models.stp

import com.google.gson.annotations.SerializedName

data class YearsData(
    @SerializedName("default_years")
    var defaultYears: String? = null,
    @SerializedName("max_years")
    val maxYears: String? = null,
    @SerializedName("min_years")
    val minYears: String? = null
)
