/*
 * Loads SIP basket cards and the user's portfolio funds concurrently inside the caller's scope,
 * then builds the horizontal card strip. The SIP result is awaited first, and its data is appended
 * to the view model's shared headerItems. The funds result then goes to handleFundsResult.
 * headerItems is read only after that call, so anything it adds is part of the strip. A
 * HorizontalCard state wrapping every header item is published only when at least one exists.
 */
package feature.mutualfunds.ui.portfolio

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import app.ui.distribution.SectionItem
import feature.mutualfunds.models.sipbasket.SuperBasketCardsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import feature.mutualfunds.data.SipBasketCardsContinuation
import mutualfunds.miniapp.MFFundViewState

class FetchHorizontalCardsContinuation(private val viewModel: MutualFundPortfolioViewModel) {
    class FetchMyFundResult(private val viewModel: MutualFundPortfolioViewModel) {
        suspend operator fun invoke() = viewModel.kycStore.getMFMiniAppPortfolioFunds()
    }

    class FetchSipBasketCards(private val viewModel: MutualFundPortfolioViewModel) {
        suspend operator fun invoke() =
            RemoteSource.safeApiCall(true, SipBasketCardsContinuation(viewModel.kycStore))
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        // Both requests start before either is awaited, so they run concurrently rather than one
        // after another.
        val fetchSipCards = scope.async { FetchSipBasketCards(viewModel).invoke() }
        val fetchFundCards = scope.async { FetchMyFundResult(viewModel).invoke() }
        //awaiting
        val sipBasketResult = fetchSipCards.await()
        // A failed SIP result is skipped silently, and the cast requires successful data to be a
        // SuperBasketCardsResponse.
        if (sipBasketResult is Result.Success<*>) {
            val superBasket = (sipBasketResult.data as SuperBasketCardsResponse)
            superBasket.data?.let {
                viewModel.headerItems.add(SectionItem.SipBasketItem(it))
            }
        }

        viewModel.handleFundsResult(fetchFundCards.await())
        // With no header items nothing is published, so the previous screen state stays in place.
        if (viewModel.headerItems.size > 0) {
            val cards = SectionItem.DynamicCardsItem(list = viewModel.headerItems)
            viewModel.mutableState.value =
                MFFundViewState(fundPortfolioState = PortfolioUiState.HorizontalCard(cards))
        }
    }
}
