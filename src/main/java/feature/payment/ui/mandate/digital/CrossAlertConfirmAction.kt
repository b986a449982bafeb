/*
 * Handles the "yes" answer of the close alert on the mandate verification screen. It logs a
 * pending event, cancels and finishes the activity, and then opens a follow-up link. Which link it
 * opens depends on the basket id. With a positive id it follows the close CTA's Android navlink,
 * or falls back to a transaction status page. Without one it opens the bank details profile page.
 */
package feature.payment.ui.mandate.digital

import android.app.Activity
import app.dialogs.CommonDialogBuilder
import app.ui.AnalyticsTracker
import `in`.raltanex.R

class CrossAlertConfirmAction(
    private val activity: MandateVerificationActivity,
    builder: CommonDialogBuilder
) : Function0<Unit> {

    override fun invoke() {
        analytics.AnalyticsHelper.track(
                activity,
                "Setup digital auto pay pending",
                arrayOf(),
                false
        )
        // The result is set to cancelled before finish(), so the caller sees a cancelled result
        // even though a link is opened afterwards.
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
        val basketIdLiveData = activity.basketId
        when {
            // Only a non-null id above zero counts as a basket flow. For example, null or 0 takes
            // the else branch.
            basketIdLiveData != null && basketIdLiveData > 0 -> {
                analytics.AnalyticsHelper.track(
                        activity,
                        "MF_new_autopay_link_cross_alert",
                        arrayOf(Pair("action_type", "yes")),
                        false
                )
                // The click event is tracked only when the primary action names one, and its props
                // are passed as a map.
                val cta = activity.closeCta
                var done = false
                if (cta != null) {
                    cta.primary?.clickEventName?.let { eventName ->
                        AnalyticsTracker.trackEvent(
                            activity,
                            eventName,
                            cta.primary?.clickEventProps?.toMap()
                        )
                    }
                    val navLink = cta.primary?.request?.navlink?.android
                    if (navLink != null) {
                        activity.openUrl(navLink, true)
                    }
                    // This is set whenever a CTA exists, even when it has no navlink. So the
                    // status page fallback opens only when closeCta is null.
                    done = true
                }
                if (!done) {
                    // The status page URL is built from a string resource host plus the basket id
                    // as txn_id. For example, id 42 gives "...&txn_id=42".
                    activity.openUrl("https://${activity.getString(R.string.deeplink_host_money)}/widget/page?page=txnStatus&txn_id=${basketIdLiveData}", false)
                }
            }

            else -> {
                activity.openUrl("https://${activity.getString(R.string.deeplink_host)}/profile/bank-details", true)
            }
        }
    }
}
