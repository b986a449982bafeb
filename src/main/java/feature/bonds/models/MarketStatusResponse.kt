package feature.bonds.models

import rg.b_2

/**
 * Every field here and in Data is nullable, so callers must handle absent values.
 */
data class MarketStatusResponse(
    val data: Data?,
    val status: String?
) {
    data class Data(
        @b_2("cutoff_time")
        val cutoffTime: Double?,
        val status: String?,
        @b_2("total_available")
        val totalAvailable: Int?
    )
}
