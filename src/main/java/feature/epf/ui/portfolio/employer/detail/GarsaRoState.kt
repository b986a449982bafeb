/*
 * Two screen states for an employer detail: a summary of value, start text and share split, or a
 * list of combined transactions.
 */
package feature.epf.ui.portfolio.employer.detail

import feature.epf.model.CombinedTransaction

sealed class GarsaRoState {

    data class OverView(
        val name: String,
        val currentValue: Double,
        val investedSince: String,
        val employeeShare: Double,
        val employerShare: Double,
    ) : GarsaRoState()

    data class CombinedTransactionsDetail(val list: List<CombinedTransaction>) :
        GarsaRoState()
}
