/*
 * Lists the outcomes the fixed deposit detail screen is told about, each sent wrapped in
 * UiState.Success on the view model's detail stream.
 */
package app.investment.period

import fixeddeposit.models.digital.InfoBanner

sealed class FdDetailEvent {
    object Empty: FdDetailEvent()
    /**
     * Built by FetchRequiredFdDetails, which rounds maturityValue to a whole number and replaces a
     * missing message or indcoinText with an empty string.
     */
    data class RelatedFD(
        val effectiveRate: Double,
        val message: String,
        val fdId: Int,
        val icon: String,
        val maturityValue: Long,
        val totalInterest: Double,
        val indcoinText: String?,
        val infoBanner: InfoBanner?

    ) : FdDetailEvent()
    data class ShowSnackbar(
        val data: String
    ) : FdDetailEvent()
    data class OpenDeepLink(val link: String) : FdDetailEvent()
    data class InterestSuccess(
        val wealthManagerName: String?,
        val wealthManagerImage: String?,
        val wealthManagerDesignation: String?) : FdDetailEvent()
}
