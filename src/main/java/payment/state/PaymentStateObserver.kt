/*
 * Turns each PaymentViewModel.PaymentAction into a fragment added to the activity's
 * paymentFragmentHolder container. The class is itself a function from an action to Unit, so it
 * can be passed wherever such a lambda is expected. Every branch follows the same steps: set the
 * activity's loading state, read basketId from the activity, put it into the new fragment's
 * arguments under "basketId", and add the fragment through FragmentNavigator under its own tag.
 * Because basketId is read at the moment the action arrives, the activity must already hold it by
 * then.
 */
package payment.state

import android.os.Bundle

import app.common.format.FragmentNavigator

import app.config2.PaymentWebviewFragment
import app.payment.polling.PaymentFailedStatusFragment
import app.payment.polling.PaymentStatusPollingFragment

import feature.payment.ui.paymentNew.PaymentActivityNew
import feature.payment.ui.paymentNew.selectpayment.SelectPaymentFragment

import `in`.raltanex.R

class PaymentStateObserver(private val activity: PaymentActivityNew) : (PaymentViewModel.PaymentAction) -> Unit {

    override fun invoke(value: PaymentViewModel.PaymentAction) {
        when (value) {
            PaymentViewModel.PaymentAction.SelectPayment -> {
                // The two loading flags differ between branches: selection and polling pass (true,
                // true), the webview passes (true, false), and failure passes (false, true).
                activity.setLoadingState(true, true)
                val basketId = activity.basketId
                val fragment = SelectPaymentFragment().apply {
                    arguments = Bundle().apply {
                        putString("basketId", basketId)
                    }
                }
                // The true, the empty array and 80 are the same in every branch; only the fragment
                // and its tag string change.
                FragmentNavigator.addFragment(
                    activity,
                    fragment,
                    R.id.paymentFragmentHolder,
                    true,
                    arrayOf(),
                    "SelectPaymentFragmentNew",
                    80
                )
            }
            is PaymentViewModel.PaymentAction.OpenPaymentWebview -> {
                activity.setLoadingState(true, false)
                val basketId = activity.basketId
                // The action's field is spelled subsriber, but its value is stored under the
                // "subscriber" key.
                val subscriberId = value.subsriber
                val fragment = PaymentWebviewFragment().apply {
                    arguments = Bundle().apply {
                        putString("basketId", basketId)
                        putString("subscriber", subscriberId)
                    }
                }
                FragmentNavigator.addFragment(
                    activity,
                    fragment,
                    R.id.paymentFragmentHolder,
                    true,
                    arrayOf(),
                    "PaymentWebviewFragment",
                    80
                )
            }
            PaymentViewModel.PaymentAction.PaymentFailed -> {
                // This is the only branch whose first loading flag is false.
                activity.setLoadingState(false, true)
                val basketId = activity.basketId
                val fragment = PaymentFailedStatusFragment().apply {
                    arguments = Bundle().apply {
                        putString("basketId", basketId)
                    }
                }
                FragmentNavigator.addFragment(
                    activity,
                    fragment,
                    R.id.paymentFragmentHolder,
                    true,
                    arrayOf(),
                    "PaymentFailedStatusFragment",
                    80
                )
            }
            PaymentViewModel.PaymentAction.StatusPolling -> {
                activity.setLoadingState(true, true)
                val basketId = activity.basketId
                val fragment = PaymentStatusPollingFragment().apply {
                    arguments = Bundle().apply {
                        putString("basketId", basketId)
                    }
                }
                FragmentNavigator.addFragment(
                    activity,
                    fragment,
                    R.id.paymentFragmentHolder,
                    true,
                    arrayOf(),
                    "PaymentStatusPollingFragment",
                    80
                )
            }
        }
    }
}
