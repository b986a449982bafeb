/*
 * Loads the PAN-mismatch bottom sheet for the view model's pending CTA, emitting loading and error
 * events on eventChannel and the sheet data on mutableEvents.
 */
package broker.connect.ui

import com.raltanex.core.rest.data.Result
import feature.stocks.models.response.PanMismatchScreenResponse

class PanMismatchDataCoroutine(private val viewModel: BrokerSelectionViewModel) {

    suspend operator fun invoke() {
        viewModel.eventChannel.setValue(
            PanMismatchScreenEvents(isLoading = true)
        )
        // With no pending CTA the method returns right after the loading event, without any
        // request.
        val cta = viewModel.pendingCta ?: return
        when (val result = viewModel.config.launchCta(cta, "get_pan_mismatch_bottomSheet", HashMap())) {
            is Result.Success<*> -> {
                // Safe cast: an unexpected type or a null payload yields no sheet, yet loading is
                // still cleared.
                val panMismatchResponse = result.data as? PanMismatchScreenResponse
                panMismatchResponse?.data?.let { data ->
                    viewModel.mutableEvents.setValue(PanMismatchBottomSheetData(data))
                }
                viewModel.eventChannel.setValue(PanMismatchScreenEvents(isLoading = false))
            }
            is Result.Error -> {
                viewModel.eventChannel.setValue(
                    PanMismatchScreenEvents(isLoading = false, showError = result.error.message)
                )
            }
            is Result.SuccessWithNoContent -> {
                // An empty response is reported with a fixed generic message.
                viewModel.eventChannel.setValue(
                    PanMismatchScreenEvents(isLoading = false, showError = "Something went wrong. Please try again later.")
                )
            }
        }
    }
}
