package broker.connect.ui

import androidx.lifecycle.m
import com.raltanex.core.rest.data.Result
import feature.stocks.models.response.PanMismatchScreenResponse

class PanMismatchDataCoroutine(private val viewModel: BrokerSelectionViewModel) {

    suspend operator fun invoke() {
        // Loading is emitted before the pending-CTA check.
        viewModel.eventChannel.m(
            PanMismatchScreenEvents(isLoading = true)
        )
        // When no CTA is pending, nothing is requested and no further event is emitted.
        val cta = viewModel.pendingCta ?: return
        when (val result = viewModel.config.launchCta(cta, "get_pan_mismatch_bottomSheet", HashMap())) {
            is Result.Success<*> -> {
                // Safe cast: a different payload type or null data shows no bottom sheet, but
                // loading is still cleared.
                val panMismatchResponse = result.data as? PanMismatchScreenResponse
                panMismatchResponse?.data?.let { data ->
                    viewModel.mutableEvents.m(PanMismatchBottomSheetData(data))
                }
                viewModel.eventChannel.m(PanMismatchScreenEvents(isLoading = false))
            }
            is Result.Error -> {
                viewModel.eventChannel.m(
                    PanMismatchScreenEvents(isLoading = false, showError = result.error.message)
                )
            }
            is Result.SuccessWithNoContent -> {
                viewModel.eventChannel.m(
                    PanMismatchScreenEvents(isLoading = false, showError = "Something went wrong. Please try again later.")
                )
            }
        }
    }
}
