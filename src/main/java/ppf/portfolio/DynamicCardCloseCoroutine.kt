/*
 * Dismisses a dashboard card by reading its Card from the view's tag, emitting Retry, and sending
 * the card's layout type to dismissDashboardCards, then either refetching details or emitting an
 * error event.
 */
package ppf.portfolio

import com.raltanex.common.model.DashboardCardsResponse
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import dashboard.card.DynamicCard
import feature.aif.ui.other.ppf.PpfPortfolioViewModel
import transaction2.TransactionEvent

class DynamicCardCloseCoroutine(private val cardHolder: DynamicCard, private val viewModel: PpfPortfolioViewModel) {
    suspend operator fun invoke() {
        // A view whose tag is not a Card makes this return at once, with no event and no request.
        val card = cardHolder.tag as? DashboardCardsResponse.Card ?: return
        viewModel.events.value = TransactionEvent.Retry
        // A null layout type is sent as an empty string.
        val layoutType = card.layoutType ?: ""
        val commonRepo = viewModel.commonRepo
        val result = RemoteSource.safeApiCall {
            commonRepo.investmentApi.dismissDashboardCards(layoutType)
        }
        when (result) {
            is Result.Success -> {
                viewModel.fetchDetails(false, true)
            }

            is Result.Error -> {
                viewModel.events.value = TransactionEvent.ShowError(result.error.message)
            }

            is Result.SuccessWithNoContent -> {
                viewModel.events.value = TransactionEvent.ShowError("Something went wrong. Please try again later.")
            }
        }
    }
}
