/*
 * Wraps a fund's info as a row whose type is always ROW_FUND_INFO.
 */
package feature.mutualfunds.ui.explore.detail.model

import feature.mutualfunds.models.explore.fund.MutualFundDetails

data class FundDetailInfo(
    val fundInfo: MutualFundDetails.FundInfo
): BaseFundModel(){
    override val type: Int
        get() = ROW_FUND_INFO
}
