/*
 * Reacts to an order-cancel response on the UPI confirmation sheet. It closes the sheet, marks the
 * view model expired, stops its timer and logs the cancel, then opens the response's Android
 * navlink or, lacking one, shows the payment data screen.
 */
package app.payment.upi

import analytics.AnalyticsHelper
import android.content.Context
import app.common.format.FragmentNavigator
import app.orderresult.PaymentDataFragment
import `in`.raltanex.R
import feature.payment.model.cancelmforder.CancelMFOrderResponse
import app.ui.AppUtils

class CancelResponseHandler2(private val fragment: UpiConfirmationSheet) : (CancelMFOrderResponse?) -> Unit {

    override fun invoke(response: CancelMFOrderResponse?) {
        fragment.dismiss()
        fragment.viewModel.isExpired = true
        fragment.viewModel.expiryTimer.cancel()
        AnalyticsHelper.trackFragmentPairs(fragment, "UPI_Payment_Cancelled", arrayOf(), false)
        val navlink = response?.data?.navlink?.android
        // A null response and one without an Android navlink both fall back to the payment data
        // screen, with the back stack cleared first.
        if (response == null || navlink == null) {
            val activity = fragment.activity
            if (activity != null) {
                val fm = activity.supportFragmentManager
                FragmentNavigator.clearBackStack(fm)
                FragmentNavigator.replaceFragment(activity, PaymentDataFragment.newInstance(" cancel", fragment.paymentBundle), R.id.upiHolder, false)
            }
        } else {
            val context: Context? = fragment.context
            if (context != null) {
                AppUtils.openDeeplink(context, navlink, true)
            }
        }
    }
}
