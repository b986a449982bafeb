/*
 * Blocks touches on the SIP option while the fund data marks SIP as disabled, and on finger lift
 * shows a banner from that entry's message, title and colours.
 */
package app.sip.widget

import android.view.MotionEvent
import android.view.View
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.investments.sip.view.SipInvestmentWidgetView
import com.raltanex.common.model.sip.InvestmentInfoFundDetails

class SipTouchListener(
    private val view: SipInvestmentWidgetView,
    private val data: InvestmentInfoFundDetails
    ) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val isDisabled = data.toggleInvestmentTypes?.sip?.isEnabled == false
        if (event.action == MotionEvent.ACTION_UP && isDisabled) {
            val obroVia=data.toggleInvestmentTypes?.sip?.obroVia
            view.extendedListener?.showNotificationBanner(
                CustomNotificationBannerData(message = obroVia?.message,messageColor = obroVia?.textColor,title = obroVia?.title, titleColor =obroVia?.titleColor,bgColor=obroVia?.bgColor)
            )
        }
        // True consumes the whole gesture while disabled, but only ACTION_UP shows the banner; a
        // missing toggle or SIP entry leaves touches unconsumed.
        return isDisabled
    }
}
