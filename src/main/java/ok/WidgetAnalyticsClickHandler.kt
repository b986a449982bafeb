/*
 * Routes a click by the integer type to one of four owner/data pairs; each branch casts owner and
 * data without checking, so a wrong pairing throws ClassCastException. Type 0 forwards the
 * title-image widget's primary CTA to its viewListener, 1 dismisses a Balloon that is showing, 2
 * passes a bank to the popular-bank holder's callback, and any other value runs the invite flow.
 */
package ok

import android.view.View
import androidx.activity.i_2
import com.skydoves.balloon.Balloon
import feature.payment.model.genericPayment.NetBankingCtaBank
import model.invite.ShareInviteCta
import netbanking.ui2.NetBankingPopularViewHolder
import ui.invite.individual.InviteIndividualAccountActivity

/**
 * Click handler used by multiple view holders/widgets; the invite case also
 * dispatches the CTA's analytics event.
 */
class WidgetAnalyticsClickHandler(
    private val type: Int,
    private val owner: Any?,
    private val data: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                (owner as TitleImageCtaWidgetView)
                    .viewListener
                    ?.defaultTriggerCta((data as TitleImageCtaWidgetConfig).widgetData?.cta?.primary)
            }

            1 -> {
                // Balloon click
                i_2.m(owner)
                // The Balloon is dismissed only while it is showing, so a repeated click does
                // nothing further to it.
                val balloon = data as Balloon
                if (balloon.isShowing) {
                    balloon.dismiss()
                }
            }

            2 -> {
                // Popular bank click
                (owner as NetBankingPopularViewHolder).callback?.onNetBankingCta((data as NetBankingCtaBank))
            }

            else -> {
                // Invite CTA click with analytics
                with(owner as InviteIndividualAccountActivity) {
                    // Every type other than 0, 1 or 2 lands here, so the event is tracked before
                    // the OTP call is made with the request's url and data.
                    val cta = data as ShareInviteCta
                    viewModel.accountsTracker.trackEvent(cta.eventName, cta.eventProps)
                    val url = cta.request?.url
                    cta.request?.method
                    val requestData = cta.request?.data
                    viewModel.makeInviteOtpApiCall(url, requestData)
                }
            }
        }
    }
}
