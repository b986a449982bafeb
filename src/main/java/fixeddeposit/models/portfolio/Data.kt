/*
 * Wraps a deposit list with the last_updated and overview blocks, as Gson parses them.
 */
package fixeddeposit.models.portfolio

import com.google.gson.annotations.SerializedName

data class Data(
    val data: List<FixedDeposit>?,
    @SerializedName("last_updated") val lastUpdated: LastUpdated?,
    @SerializedName("overview") val overview: FdOverviewData?
)
