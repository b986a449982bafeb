/*
 * Submits the PAN mismatch CTA with the user's last input and turns the result into a
 * PanMismatchScreenEvents posted to the view model's event channel. Each handled result also
 * clears the loading state.
 */
package broker.connect.ui

import com.raltanex.common.model.Cta
import com.raltanex.core.rest.data.Result
import feature.stocks.models.response.PanMismatchSubmitResponse

suspend fun panMismatchSubmitCoroutine(
    viewModel: BrokerSelectionViewModel,
    cta: Cta
) {
    // The request sends viewModel.lastInput under the "password" key, along with the
    // "pan_mismatch_update" string.
    val response = viewModel.config.launchCta(
        cta,
        "pan_mismatch_update",
        hashMapOf<String, Any>(
            "password" to viewModel.lastInput
        )
    )
    if (response is Result.Success<*>) {
        val responseData = response.data
        // A success whose data is not a PanMismatchSubmitResponse still clears loading but shows
        // no dialog; the dialog itself may be null.
        if (responseData is PanMismatchSubmitResponse) {
            viewModel.eventChannel.setValue(
                PanMismatchScreenEvents(
                    isLoading = false,
                    showDialog = responseData.data?.dialog
                )
            )
        } else viewModel.eventChannel.setValue(PanMismatchScreenEvents(isLoading = false))
    } else if (response is Result.Error) {
        viewModel.eventChannel.setValue(
            PanMismatchScreenEvents(
                isLoading = false,
                showError = response.error.message
            )
        )
    } else if (response is Result.SuccessWithNoContent) {
        // No content is treated as a failure and shown with a fixed message.
        viewModel.eventChannel.setValue(
            PanMismatchScreenEvents(
                isLoading = false,
                showError = "Something went wrong. Please try again later."
            )
        )
    }
}
