/*
 * Debounced click handler for the refer sheet's primary button. It logs an analytics event, then
 * opens the primary CTA's Android navlink as a deeplink. The link opens only if it is non-empty
 * and the sheet still has a context. The sheet is not dismissed here.
 */
package app.bottomsheet

import android.view.View
import analytics.AnalyticsHelper
import app.common.view.DebouncedClickListener
import app.ui.AppUtils

class ReferCtaClickListener(private val sheet: ReferFriendsSheet) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        AnalyticsHelper.trackFragment(
            sheet, "RR_referral_bottom_sheet_cta_clicked", emptyArray(), false
        )

        // getReferData is backed by lazy, so both reads return the same cached value.
        if (sheet.getReferData()?.cta?.primary?.navlink?.android.isNullOrEmpty().not()) {
            sheet.context?.let { context ->
                AppUtils.openDeeplink(
                    context,
                    sheet.getReferData()?.cta?.primary?.navlink?.android.orEmpty()
                )
            }
        }
    }
}
