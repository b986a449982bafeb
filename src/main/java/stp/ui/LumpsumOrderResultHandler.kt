/*
 * Reacts to the UI states of a lumpsum order request made from the review fragment. Idle shows
 * progress. Failure hides progress and shows the message. Success hides progress and launches
 * TwoFAActivity with the returned basket ID, through the fragment's result launcher.
 */
package stp.ui

import android.content.Intent
import app.resource.UiState
import com.raltanex.common.model.sip.LumpsumSipCreateOrderResponse
import feature.payment.ui.redeem.twofa.TwoFAActivity

class LumpsumOrderResultHandler(
    private val fragment: StpOrderReviewFragment2
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        when (state) {
            is UiState.Success<*> -> {
                fragment.hideProgress()
                val data =
                    (state.data as LumpsumSipCreateOrderResponse).data

                // Nothing is launched when the basket ID is null, the fragment has no activity, or
                // resultLauncher is null.
                data?.basketId?.let { id ->
                    fragment.activity?.let {
                        val intent = Intent(it, TwoFAActivity::class.java)
                        intent.putExtra("KEY_BASKET_ID", id)
                        fragment.resultLauncher?.launch(intent)
                    }
                }
            }
            is UiState.Failure -> {
                fragment.hideProgress()
                fragment.showError(state.message)
            }
            is UiState.Idle -> fragment.showProgress()
        }
    }
}
