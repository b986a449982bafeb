/*
 * Handles a tap on a bottom-sheet fund CTA. It logs two analytics events, then either explains in
 * an info sheet why the CTA is unavailable, or follows its Android deeplink and closes the sheet.
 */
package app.mutualfunds.explore

import analytics.AnalyticsHelper
import feature.mutualfunds.models.funddetails.BottomSheetMFCta
import infomsg.InfoMsgBottomSheet
import app.ui.AppUtils

class BottomSheetCtaHandler(val fragment: ExploreCtaBottomSheet): BottomSheetCtaCallback {

    override fun onCta(cta: BottomSheetMFCta) {
        AnalyticsHelper.trackFragmentEvent(fragment = fragment, name = cta.eventName.orEmpty(), properties = cta.eventProps?.toList().orEmpty())
        val fundName = fragment.fundName.orEmpty()
        val orderType = cta.ctaText.orEmpty()
        AnalyticsHelper.trackFragmentPairs(fragment, "mf_funddetail_secondarycta_clicked", arrayOf(
            "mf_fund_name" to fundName,
            "mf_order_type" to orderType
        ), true)

        // A CTA counts as unavailable when it has no Android link but does have a disabled
        // description. In that case the sheet stays open, so the user is back on it after reading
        // the message.
        if (cta.navlink?.android.isNullOrEmpty() && cta.disabledDescription != null) {

            // If both texts are null there is nothing to explain, so the tap only records the
            // analytics above.
            if (cta.disabledDescription!!.title == null && cta.disabledDescription!!.subtitle == null) return

            fragment.activity?.let {
                InfoMsgBottomSheet.newInstance(
                    title = cta.disabledDescription!!.title.orEmpty(),
                    body = cta.disabledDescription!!.subtitle.orEmpty(),
                    isHtml = false
                ).show(it.supportFragmentManager, InfoMsgBottomSheet::class.java.simpleName)
            }
            return
        }
        val link = cta.navlink?.android ?: return
        link.let {
            val context = fragment.requireContext()
            AppUtils.openDeeplink(context, it)
        }
        fragment.dismiss()
    }
}
