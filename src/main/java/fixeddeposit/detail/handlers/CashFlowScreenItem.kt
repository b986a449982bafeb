/*
 * Defines the kinds of rows shown on the fixed deposit cash flow screen: investment details, a
 * cash flow list and a similar rates graph.
 */
package fixeddeposit.detail.handlers

import fixeddeposit.models.CashFlowViewItem
import fixeddeposit.models.InvestmentDetails
import fixeddeposit.models.SimilarRatesGraphModel

sealed class CashFlowScreenItem {
    data class InvestmentDetailsItem(val data: InvestmentDetails) : CashFlowScreenItem()

    /**
     * The list may be null, and the heading defaults to "Cash Flows".
     */
    data class CashflowItem(val data: List<CashFlowViewItem>?, val heading: String = "Cash Flows") : CashFlowScreenItem()
    data class SimilarRatesItem(val data: SimilarRatesGraphModel) : CashFlowScreenItem()

}
