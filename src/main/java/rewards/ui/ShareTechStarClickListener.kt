/*
 * On a debounced click, fills the share template from the sheet's pending-order transaction and
 * asks AppsFlyer to generate an invite link carrying the transaction's referral code. Link
 * generation runs only when a transaction exists and MixpanelConfigChecker.trackingEnabled is
 * true. The filled message goes to a ShareLinkResponseListener, which receives the generated-link
 * callback.
 */
package rewards.ui

import analytics.AnalyticsHelper
import android.view.View
import com.appsflyer.AppsFlyerLib
import com.appsflyer.share.LinkGenerator
import com.appsflyer.share.ShareInviteHelper
import app.common.view.DebouncedClickListener
import app.analytics.MixpanelConfigChecker

class ShareTechStarClickListener(val fragment: PendingOrderBottomSheet) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // Fills the {stock_name} and {coins} placeholders. The template, transaction, company name
        // and coins must all be non-null, or the click is ignored.
        val techStarShareObject = fragment.shareMsgArg?.replace("{stock_name}",fragment.transaction?.company_name ?: return)?.replace("{coins}","${fragment.transaction?.coins ?: return}") ?: return
        val coinRefCode = fragment.transaction?.ref_code
        if(fragment.transaction != null && MixpanelConfigChecker.trackingEnabled){
            // Repeats the outer check, so inside this block the instance is fetched; the one-link
            // id is set before the invite URL is built from it.
            val appsFlyerLib: AppsFlyerLib? = if (MixpanelConfigChecker.trackingEnabled) AppsFlyerLib.getInstance() else null
            appsFlyerLib?.setAppInviteOneLink("ONE_LINK_ID")
            val linkGenerator: LinkGenerator = ShareInviteHelper.generateInviteUrl(fragment.requireActivity()).apply {
                addParameter("referral_code", coinRefCode)
                addParameter("is_techstar","true")
            }
            // Tracked as soon as generation starts, before any callback, so it counts attempts
            // rather than finished links.
            AnalyticsHelper.trackFragmentPairs(fragment, "apps_flyer_link_initiated",
                pairs = arrayOf("type" to "techstar_pending_order", "screen" to "techstar_pending_order"),
                dualTrack = false )
            linkGenerator.generateLink(fragment.requireActivity(), ShareLinkResponseListener(fragment, techStarShareObject))
        }
    }
}
