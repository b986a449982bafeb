/*
 * Debounced click handler opening an https deeplink built from the deeplink_host string resource
 * plus a fixed subscription path with a src query parameter.
 */
package app.home.views

import android.view.View
import app.common.view.DebouncedClickListener
import app.ui.AppUtils
import `in`.raltanex.R
import com.raltanex.common.customview.PrimeFeaturePaywallType2CardView

class PrimeFeaturePaywallType2ClickListener(private val cardView: PrimeFeaturePaywallType2CardView) :
    DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        AppUtils.openDeeplink(cardView.context, "https://${cardView.context.getString(R.string.deeplink_host) + "/subscription?src=My_Stocks"}")
    }
}
