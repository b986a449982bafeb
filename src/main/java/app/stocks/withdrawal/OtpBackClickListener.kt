/*
 * Handles clicks from the OTP bottom sheet by opening the help center on the us_stock_home
 * section, tagged with the OTP confirmation page.
 */
package app.stocks.withdrawal

import android.view.View
import app.actions.FeatureBaseActivity
import app.common.view.DebouncedClickListener
import app.support.HelpCenterLauncher

class OtpBackClickListener(private val fragment: OtpBottomSheetFragment) :
    DebouncedClickListener(500L) {
    /**
     * Nothing happens unless the host activity is a FeatureBaseActivity.
     */
    override fun onDebouncedClick(v: View) {
        (fragment.activity as? FeatureBaseActivity)?.run {
            HelpCenterLauncher(this).openHelpCenter(
                "us_stock_home",
                "page" to "US_stocks_withdrawal_confirm_otp_bs"
            )
        }
    }

}
