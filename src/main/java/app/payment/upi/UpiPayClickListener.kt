/*
 * Handles a pay-button tap on SelectUpiFragment. It checks that a UPI id is either selected from
 * the radio group or typed in, logs which kind was used, builds a UpiRequestBody and sends it
 * through the view model's repository on viewModelScope. The outcome is reported only as UiState
 * values written into the view model's initiateState LiveData for observers to render.
 */
package app.payment.upi

import app.payment.continuations.sendUpiNotification
import app.common.format.showFragmentToast
import analytics.trackFragmentPairs
import android.view.View
import android.widget.RadioButton
import androidx.lifecycle.viewModelScope
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.payment.model.UpiRequestBody
import kotlinx.coroutines.launch
import app.common.view.DebouncedClickListener

internal class UpiPayClickListener(private val fragment: SelectUpiFragment) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        val checkedId = fragment.binding!!.optionGroup.checkedRadioButtonId
        // checkedRadioButtonId is -1 when no radio button in the group is checked.
        if (checkedId == -1) {
            // No saved UPI id selected, so a typed one is required
            if (fragment.binding!!.inputEdit.text?.toString()?.trim().isNullOrEmpty()) {
                fragment.showFragmentToast("Select Upi Id", 0)
                return
            }
        }
        // The typed text is sent untrimmed; the trim above only rejects a blank entry.
        val vpa = if (checkedId == -1) {
            fragment.trackFragmentPairs("Initiate_UPI_Payment", arrayOf(Pair("UPI_Id_Type", "New_UPI_Added")), false)
            fragment.binding!!.inputEdit.text?.toString()
        } else {
            fragment.trackFragmentPairs(
                "Initiate_UPI_Payment",
                arrayOf(Pair("UPI_Id_Type", "Existing_UPI_Selected")),
                false
            )
            // With a saved id selected, the radio button's label is the VPA; this yields null if
            // the fragment's view or the button cannot be found.
            fragment.view?.findViewById<RadioButton>(checkedId)?.text?.toString()
        }
        // The checkbox state travels as the string "1" or "0".
        val buttonPressed = if (fragment.binding!!.checkBox.isChecked) 1 else 0
        // The `!!` throws if there is no paymentBundle. A null VPA is sent as a single space.
        val upiRequestBody = UpiRequestBody(
            fragment.paymentBundle!!.basketId.toString(),
            fragment.paymentBundle?.selectedBankResponse?.id.toString(),
            "8", vpa ?: " ", buttonPressed.toString()
        )
        with(fragment.viewModel) {
            // Setting Idle before the call lets observers show progress while the request is in
            // flight.
            initiateState.value.value = UiState.Idle
            viewModelScope.launch {
                // Each result variant maps to exactly one UiState; SuccessWithNoContent is
                // reported as a failure with a fixed message.
                when (val result = RemoteSource.safeApiCall { repository2.value.sendUpiNotification(upiRequestBody) }) {
                    is Result.Success -> initiateState.value.setValue(UiState.Success(result.data))
                    is Result.Error -> initiateState.value.setValue(UiState.Failure(result.error.message))
                    is Result.SuccessWithNoContent -> initiateState.value.setValue(UiState.Failure("Something went wrong. Please try again later."))
                }
            }
        }
    }
}
