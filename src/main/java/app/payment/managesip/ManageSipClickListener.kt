/*
 * On a debounced click (500 ms), records the manage-SIP analytics event against the calendar
 * sheet, then shows a ManageSipBottomSheet with an empty argument bundle, hosted by the sheet's
 * child fragment manager and tagged with its class's simple name.
 */
package app.payment.managesip

import android.os.Bundle
import android.view.View
import analytics.AnalyticsHelper
import app.common.view.DebouncedClickListener

class ManageSipClickListener(private val sheet: SipCalendarSheet,) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        AnalyticsHelper.trackFragmentPairs(sheet, "mf_manage_sip_cta_clicked", arrayOf(), false)

        ManageSipBottomSheet().apply {
            Bundle().let { bundle ->
                arguments = bundle
            }
        }.show(sheet.childFragmentManager, ManageSipBottomSheet::class.java.simpleName)
    }
}
