/*
 * Sealed set of advisory item states, so an exhaustive when expression must cover three
 * payload-carrying data classes and four payload-free objects.
 */
package com.raltanex.common.model.advisory

sealed class AdvisoryItemState {
    data class DataSuccess(val link: String): AdvisoryItemState()

    data class AdvisoryDetail(
        val page: AdvisoryCardsResponse.Data.AdvisoryCard
    ): AdvisoryItemState()

    data class ShareAdvisory(val caption: String): AdvisoryItemState()

    object Clear: AdvisoryItemState()

    object Refresh: AdvisoryItemState()

    object CommunicationSuccess: AdvisoryItemState()

    object EmptyScreen: AdvisoryItemState()
}
