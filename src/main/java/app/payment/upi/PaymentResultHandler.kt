/*
 * Routes the basket-details result on the UPI confirmation sheet. On success, nextStep picks the
 * target: 10 opens the transaction-detail link after logging a success event, 20 opens the
 * response's Android navlink, and both close the sheet first; any other value does nothing. On
 * failure, the sheet's stored status decides the screen: 1 shows the order success page, 3 shows
 * the payment data screen as declined, and other values leave the screen as it is.
 */
package app.payment.upi

import analytics.AnalyticsHelper
import android.content.Context
import app.common.format.FragmentNavigator
import app.orderresult.OrderSuccessFragment
import app.orderresult.PaymentDataFragment
import app.resource.UiState
import `in`.raltanex.R
import feature.payment.model.transactions.BasketDetails
import android.os.Bundle
import app.ui.AppUtils

class PaymentResultHandler(private val fragment: UpiConfirmationSheet) : (UiState<BasketDetails>) -> Unit {

    override fun invoke(state: UiState<BasketDetails>) {
        if (state is UiState.Success) {
            val basketDetails: BasketDetails = state.data
            if (basketDetails.data?.nextStep == 10) {
                val context: Context? = fragment.context
                if (context != null) {
                    val url: String? = basketDetails.data?.txnDetailNavlink
                    // Without a context or a link the sheet stays open, because dismiss is reached
                    // only once both are present.
                    if (url != null) {
                        AnalyticsHelper.trackFragmentPairs(fragment, "robo_success", arrayOf(), false)
                        fragment.dismiss()
                        AppUtils.openDeeplink(context, url, true)
                    }
                }
            } else if (basketDetails.data?.nextStep == 20) {
                val context: Context? = fragment.context
                if (context != null) {
                    val url = basketDetails.data?.navlink?.android
                    if (url != null) {
                        fragment.dismiss()
                        AppUtils.openDeeplink(context, url, true)
                    }
                }
            }
        } else if (state is UiState.Failure) {
            // timerSeconds is the field PaymentStatusHandler2 fills with each incoming status;
            // values other than 1 and 3 change nothing here.
            when (fragment.timerSeconds) {
                1 -> {
                    val successFragment = OrderSuccessFragment()
                    val args = Bundle()
                    // The bundle goes under the same "Payment Bundle" key that SelectUpiFragment
                    // reads its own bundle from.
                    args.putParcelable("Payment Bundle", fragment.paymentBundle)
                    successFragment.arguments = args
                    AnalyticsHelper.trackFragmentPairs(fragment, "UPI_Payment_Success", arrayOf(), false)
                    val activity = fragment.activity
                    if (activity != null) {
                        val fm = activity.supportFragmentManager
                        FragmentNavigator.clearBackStack(fm)
                        FragmentNavigator.replaceFragment(activity, successFragment, R.id.upiHolder, false)
                    }
                }
                3 -> {
                    val activity = fragment.activity
                    if (activity != null) {
                        val fm = activity.supportFragmentManager
                        FragmentNavigator.clearBackStack(fm)
                        FragmentNavigator.replaceFragment(activity, PaymentDataFragment.newInstance("order declined", fragment.paymentBundle), R.id.upiHolder, false)
                    }
                }
            }
        }
    }
}
