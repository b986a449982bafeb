/*
 * Handles the "yes" answer of the web view close dialog. It finishes the activity through its
 * finish() override, then logs the answer.
 */
package feature.payment.ui.mandate.digital

class WebViewCrossConfirmAction(
    private val activity: VerifyMandateWebViewActivity
    ) : Function0<Unit> {

    override fun invoke() {
        activity.finish()
        analytics.AnalyticsHelper.track(
            activity,
            "MF_new_autopay_web_view_cross_alert",
            arrayOf(Pair("action_type", "yes")),
            false
        )
    }
}
