/*
 * Wraps NFO details as a row whose type is always ROW_FUND_NFO_DETAILS.
 */
package feature.mutualfunds.ui.explore.detail.model

import feature.mutualfunds.models.explore.fund.NfoDetails

data class FundDetailNfo(
    val nfoData: NfoDetails
): BaseFundModel(){

    override val type: Int
        get() = ROW_FUND_NFO_DETAILS


}
