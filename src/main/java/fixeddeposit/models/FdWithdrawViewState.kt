/*
 * Holds screen state with no Gson mapping; every field defaults to null, and copy() can replace
 * single fields.
 */
package fixeddeposit.models

import com.raltanex.common.model.indFaqList.IndFaqViewData

data class FdWithdrawViewState(
    val fdWithdrawConfirmResponse: FdWithdrawConfirmResponse? = null,
    val navigateTo: String? = null,
    val faqData: List<IndFaqViewData.IndFaqItemViewData>? = null
)
