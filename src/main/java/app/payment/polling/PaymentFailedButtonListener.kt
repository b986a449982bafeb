/*
 * Reacts to taps on the failed-payment widget's buttons. Each click is tracked, and a "nav" button
 * opens its Android navlink and finishes the activity, or clears the stack to the dashboard when
 * there is no navlink. A long click only finishes the activity, and the other callbacks do
 * nothing.
 */
package app.payment.polling

import com.raltanex.common.indwidget.buttonwidget.model.ButtonCtaData
import com.raltanex.common.model.Cta
import payments.ButtonCtaListener
import analytics.AnalyticsHelper

class PaymentFailedButtonListener(private val fragment:PaymentFailedStatusFragment):ButtonCtaListener {
    override fun onCtaClicked(cta: Cta) {
    }

    override fun onButtonRetried(data: ButtonCtaData) {
    }

    override fun onButtonClicked(data: ButtonCtaData) {
        AnalyticsHelper.trackFragment(this.fragment,data.eventName?:"retry_from_payment_failure", emptyArray(), false)

        if( data.type == "nav"){
            val navlink = data.request?.navlink?.android

            if(!navlink.isNullOrEmpty()){
                fragment.run {
                    openDeeplink(navlink)
                    // Navlinks starting with "us_mini" or "dw-profile" finish the whole task
                    // affinity instead of only this activity.
                    if(!navlink.startsWith("us_mini") && !navlink.startsWith("dw-profile")){
                        activity?.finish()
                    } else {
                        activity?.finishAffinity()
                    }
                }
            }else{
               fragment.clearStackAndOpenDashboard()
            }
        }
    }

    override fun onButtonLongClicked(data: ButtonCtaData) {
        fragment.activity?.finish()
    }

    override fun onRefreshRequested() {
    }

    override fun onDismissed() {
    }
}
