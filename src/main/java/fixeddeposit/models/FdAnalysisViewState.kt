/*
 * Screen state pairing deposit detail with a list of cash-flow items; both start null.
 */
package fixeddeposit.models

import fixeddeposit.detail.handlers.CashFlowScreenItem

data class FdAnalysisViewState(val fdMyDetailModel: FdMyDetailModel? = null,
                               val fdAnalysisView: List<CashFlowScreenItem>? = null)
