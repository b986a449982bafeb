/*
 * Gson-parsed pair of start and end strings, each nullable when absent.
 */
package feature.stocks.models.response.detailadded

import com.google.gson.annotations.SerializedName

data class GradientData(
    @SerializedName("start")
    val start: String? = null,
    @SerializedName("end")
    val end: String? = null,
)
