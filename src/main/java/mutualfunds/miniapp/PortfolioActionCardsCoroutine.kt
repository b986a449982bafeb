/*
 * Requests portfolio action cards through RemoteSource.safeApiCall and sets one new
 * MFFundViewState on the view model's mutable state, chosen by the kind of result. Success maps
 * the returned cards into view items. No content sets a fixed error message, and Error carries the
 * error's own message. Any other result leaves the state unchanged.
 */
package mutualfunds.miniapp

import actioncards.ActionCardViewItem
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.mutualfunds.data.ActionCardsDataContinuation
import feature.mutualfunds.ui.portfolio.MutualFundPortfolioViewModel

class PortfolioActionCardsCoroutine(
    private val viewModel: MutualFundPortfolioViewModel
) {
    suspend fun run() {
        val responseData = RemoteSource.safeApiCall(true) {
            ActionCardsDataContinuation(
                viewModel.kycStore,
                null,
                HashMap<String, String>()
            )()
        }
        // A null card list becomes an empty list, so this state has no error and no cards.
        if (responseData is Result.Success) {
            viewModel.mutableState.setValue(
                MFFundViewState(
                    errorMessage = null,
                    actionCards = responseData.data.actionCards.orEmpty().map {
                        // A missing title or subtitle becomes an empty string, the other fields
                        // are copied as given, and both data fields are always null.
                        ActionCardViewItem(
                            cta = it.cta,
                            icon = it.image,
                            type = it.type,
                            heading = it.title.orEmpty(),
                            headingColor = it.titleColor,
                            headingData = null,
                            subheading = it.subtitle.orEmpty(),
                            subHeadingColor = it.subtitleColor,
                            subHeadingData = null,
                            bgColor = it.bgColor
                        )
                    }
                )
            )
        } else if (responseData is Result.SuccessWithNoContent) {
            // A response with no body is shown to the user as a generic failure.
            viewModel.mutableState.setValue(
                MFFundViewState(
                    errorMessage = "Something went wrong. Please try again later."
                )
            )
        } else if (responseData is Result.Error) {
            // Each setValue replaces the whole state, so fields not passed take the constructor's
            // defaults.
            viewModel.mutableState.setValue(
                MFFundViewState(
                    errorMessage = responseData.error.message
                )
            )
        }
    }
}
