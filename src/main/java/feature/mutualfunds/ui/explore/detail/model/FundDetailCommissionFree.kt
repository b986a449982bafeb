/*
 * Wraps commission-free data as a row whose type is always ROW_FUND_COMMISSION_FREE.
 */
package feature.mutualfunds.ui.explore.detail.model

import feature.mutualfunds.models.explore.fund.CommissionFreeData

class FundDetailCommissionFree(val data: CommissionFreeData): BaseFundModel(){

    override val type: Int
        get() = ROW_FUND_COMMISSION_FREE
}
