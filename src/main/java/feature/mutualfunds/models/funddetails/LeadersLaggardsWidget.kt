/*
 * Wraps the table-analysis card read from "card_data", plus an unannotated, mutable tab value.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

data class LeadersLaggardsWidget(
    @SerializedName("card_data") val cardData: TableAnalysisCardData? = null,
    var tab: Int? = null
)
