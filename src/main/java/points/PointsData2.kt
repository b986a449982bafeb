/*
 * Holds one dated point with a portfolio value and a benchmark value; Gson fills each nullable
 * field from its matching JSON key, leaving missing keys null.
 */
package points

import com.google.gson.annotations.SerializedName

data class PointsData2(
    @field:SerializedName("date")
    val date: String? = null,
    @field:SerializedName("portfolio")
    val portfolio: Double? = null,
    @field:SerializedName("benchmark")
    val benchmark: Double? = null,
) {
    override fun toString(): String =
        "PointsData(date=$date, portfolio=$portfolio, benchmark=$benchmark)"
}
