/*
 * Blocks touches on the lumpsum option while the fund data marks lumpsum as disabled, and on
 * finger lift shows a banner built from that entry's message, title and colours.
 */
package app.sip.widget

import android.view.MotionEvent
import android.view.View
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.investments.sip.view.SipInvestmentWidgetView
import com.raltanex.common.model.sip.InvestmentInfoFundDetails

class LumpsumTouchListener(
    private val view: SipInvestmentWidgetView,
    private val data: InvestmentInfoFundDetails
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val isDisabled = data.toggleInvestmentTypes?.lumpsum?.isEnabled == false
        if (event.action == MotionEvent.ACTION_UP && isDisabled) {
            val obroVia=data.toggleInvestmentTypes?.lumpsum?.obroVia
            view.extendedListener?.showNotificationBanner(
                CustomNotificationBannerData(message = obroVia?.message,messageColor = obroVia?.textColor,title = obroVia?.title, titleColor =obroVia?.titleColor,bgColor=obroVia?.bgColor)
            )
        }
        // Returning true consumes every event of the gesture while disabled, so the option never
        // reacts, but only ACTION_UP raises the banner; a null toggle or lumpsum entry counts as
        // enabled.
        return isDisabled
    }
}
