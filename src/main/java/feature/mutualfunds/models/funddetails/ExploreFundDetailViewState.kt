/*
 * Bundles what a fund detail screen shows, from loader and messages to fund data, graph, similar
 * funds and action cards, into one immutable value with empty defaults.
 */
package feature.mutualfunds.models.funddetails

import actioncards.ActionCardViewItem

data class ExploreFundDetailViewState(
    val showLoader: Boolean = false,
    val errorMessage: String? = null,
    val toastMessage: String? = null,
    val fundDetail: ExploreFundDetailData? = null,
    val graphData: ExploreFundGraphData? = null,
    val similarFund: List<SimilarFund>? = null,
    val actionCards: List<ActionCardViewItem>? = null
)
