/*
 * Fetches one category's transactions for the view model's card and publishes the outcome through
 * mutableEvents. On success it builds one row per item, stores the response's event name and
 * properties on the view model, and emits the heading and rows as bottom sheet data.
 */
package creditcard.cta

import com.raltanex.core.rest.data.Result
import feature.creditcard.models.CreditCardTransactions
import app.resource.UiState
import ui.creditcardDetail.CreditCardDetailViewModel

/** Loads the transactions of one category and publishes them as bottom sheet data. */
suspend fun loadCategoryTransactions(viewModel: CreditCardDetailViewModel, code: String) {
    // State resets to Idle before the request, so observers see a change even when the same result
    // arrives twice.
    viewModel.mutableEvents.value = UiState.Idle
    val result = viewModel.repository.getCategoryTransactions(viewModel.cardId, code)
    // A success with no content passes a fixed retry message to r_2.l, together with the events
    // holder. Errors become Failure with the error message. Any other result leaves the state
    // Idle.
    when (result) {
        is Result.SuccessWithNoContent -> androidx.activity.r_2.l(
            "Something went wrong. Please try again later.", viewModel.mutableEvents
        )
        is Result.Error -> viewModel.mutableEvents.value = UiState.Failure(result.error.message)
        is Result.Success -> {
            val data = result.data as CreditCardTransactions

            val list = ArrayList<CreditCardDetailInfoCardViewItem>()

            data.apply {
                // map is used only for its side effect of filling list, so null items still
                // publish a Success with an empty list.
                items?.map {
                    list.add(
                        it.run {
                            // A missing logo or text becomes an empty string; the remaining
                            // arguments are fixed for every row, including the "Subtitle1" style
                            // name and true.
                            CreditCardDetailInfoCardViewItem(
                                logo?.png ?: "",
                                title1.orEmpty(),
                                subtitle1.orEmpty(),
                                title2.orEmpty(),
                                subtitle2.orEmpty(),
                                "",
                                null,
                                false,
                                0,
                                0,
                                "Subtitle1",
                                true
                            )
                        }
                    )
                }
                // The event data comes from the response and is stored before the Success is
                // emitted.
                viewModel.eventName = eventName
                viewModel.eventProps = eventProps
                viewModel.mutableEvents.value =
                    UiState.Success(CCTransactionBottomSheetData(header, list))
            }
        }
        else -> {}
    }

}
