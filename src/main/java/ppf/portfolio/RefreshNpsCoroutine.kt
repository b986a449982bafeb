/*
 * Connects the email refresh to NPS, then refreshes the portfolio on success or shows the error
 * message.
 */
package ppf.portfolio

import com.raltanex.core.rest.data.Result
import feature.aif.ui.other.ppf.PpfPortfolioViewModel

internal suspend fun PpfPortfolioViewModel.refreshNpsCoroutine() {
    // Returns before showing loading when no email refresh data exists.
    if (emailRefresh == null) return
    showLoading()
    val response = repo.connectEmailToNps(
        emailRefresh?.data?.firstOrNull()?.gConnectId?.toString() ?: "-1",
        true
    )
    when (response) {
        is Result.Success, is Result.SuccessWithNoContent -> {
            showAddButton.value = true
            refreshPortfolio()
            hideLoading()
        }
        is Result.Error -> {
            hideLoading()
            showError(response.error.message)
        }
        else -> {}
    }
}
