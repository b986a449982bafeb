/*
 * Logs the "no" answer of the close alert, but only when the activity has a positive basket id.
 * Otherwise it does nothing.
 */
package feature.payment.ui.mandate.digital

class CrossAlertDeclineAction(
    private val activity: MandateVerificationActivity
) : Function0<Unit> {

    override fun invoke() {
        when {
            // The null check uses getBasketId, while the comparison reads activity.basketId. A
            // null or non-positive id skips the logging.
            MandateVerificationActivity.getBasketId(activity)!=null && activity.basketId!!>0 -> {
                analytics.AnalyticsHelper.track(
                    activity,
                    "MF_new_autopay_link_cross_alert",
                    arrayOf(Pair("action_type", "no")),
                    false
                )
            }
        }
    }
}
