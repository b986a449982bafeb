/*
 * Uses the same type-to-branch dispatch as WidgetAnalyticsClickHandler, differing in branches 1
 * and 2 and in the fallback: branch 1 forwards the click to an optional OnBalloonClickListener
 * owner, branch 2 uses PopularBankViewHolder's listener, and the fallback treats data as a
 * nullable Cta.
 */
package ok

import android.view.View
import com.raltanex.common.model.Cta
import com.skydoves.balloon.Balloon
import feature.payment.model.genericPayment.NetBankingCtaBank
import payment.netbanking.ui.PopularBankViewHolder
import com.skydoves.balloon.OnBalloonClickListener
import ui.invite.individual.InviteIndividualAccountActivity

/**
 * Generic click handler used by multiple view holders/widgets.
 * [type] controls the expected owner/data pair.
 */
class WidgetClickHandler(
    private val type: Int,
    private val owner: Any?,
    private val data: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            // With a null viewListener the click does nothing.
            0 -> {
                (owner as TitleImageCtaWidgetView)
                    .viewListener
                    ?.defaultTriggerCta((data as TitleImageCtaWidgetConfig).widgetData?.cta?.primary)
            }

            1 -> {
                // Balloon click
                (owner as OnBalloonClickListener?)?.onBalloonClick(v)
                val balloon = data as Balloon
                if (balloon.isShowing) {
                    balloon.dismiss()
                }
            }

            2 -> {
                // Popular bank click
                (owner as PopularBankViewHolder).listener?.onNetBankingCta((data as NetBankingCtaBank))
            }

            else -> {
                // Invite account CTA click
                with(owner as InviteIndividualAccountActivity) {
                    // A null Cta still leads to the account call, with null url and data; a
                    // missing method becomes an empty string.
                    val cta = data as Cta?
                    viewModel.accountsTracker.trackCta(cta)
                    val url = cta?.request?.url
                    val method = cta?.request?.method
                    val requestData = cta?.request?.data
                    viewModel.makeCreateAccountApiCall(url, requestData, method ?: "")
                }
            }
        }
    }
}
