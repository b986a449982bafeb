/*
 * Shows the email-refresh bottom sheet for each ShowEmails event, passing the investment type and
 * email preferences to it through fragment arguments.
 */
package com.raltanex.android.ui.talvirex.refresh

import android.os.Bundle
import mf.emailrefresh.EnableRefreshEmailBottomSheet

class ShowEmailsObserver(private val activity: ManagePortfolioRefreshActivity) : Function1<RefreshEmailState, Unit> {
    override fun invoke(state: RefreshEmailState) {
        when (state) {
            is RefreshEmailState.ShowEmails -> {
                val bottomSheet = EnableRefreshEmailBottomSheet()
                // A sheet still attached under the same tag is dismissed first, so repeated events
                // replace the sheet instead of stacking copies.
                activity.supportFragmentManager.findFragmentByTag("EnableRefreshEmailBottomSheet")?.let {
                    if (it is EnableRefreshEmailBottomSheet) {
                        it.dismiss()
                    }
                }
                val bundle = Bundle()
                // Keys are set only for non-null values, so the sheet must cope with missing
                // arguments.
                state.investmentType?.let {
                    bundle.putInt("key_investment_type", it)
                }
                state.emails?.let { bundle.putParcelable("key_email_pref_response", it) }
                bottomSheet.arguments = bundle
                bottomSheet.show(
                    activity.supportFragmentManager,
                    "EnableRefreshEmailBottomSheet"
                )
            }
        }
    }
}
