/*
 * Gson-mapped market status reply: an optional status string plus a nested, fully nullable
 * snapshot read from snake_case keys.
 */
package feature.bonds.models

import com.google.gson.annotations.SerializedName

data class MarketStatusResponse(
    val data: Data?,
    val status: String?
) {
    data class Data(
        @SerializedName("cutoff_time")
        val cutoffTime: Double?,
        val status: String?,
        @SerializedName("total_available")
        val totalAvailable: Int?
    )
}
