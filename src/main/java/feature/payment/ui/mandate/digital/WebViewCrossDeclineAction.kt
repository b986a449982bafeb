/*
 * Handles the "no" answer of the web view close dialog. It only logs the answer and leaves the
 * activity open.
 */
package feature.payment.ui.mandate.digital

class WebViewCrossDeclineAction(
    private val activity: VerifyMandateWebViewActivity
    ) : Function0<Unit> {

    override fun invoke() {
        analytics.AnalyticsHelper.track(
            activity,
            "MF_new_autopay_web_view_cross_alert",
            arrayOf(Pair("action_type", "no")),
            false
        )
    }
}
