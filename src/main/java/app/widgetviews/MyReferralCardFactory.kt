/*
 * Widget factory for the my-referral-card type. It builds a CtaCardView and, in its init block,
 * sets the given WidgetCallbacks as that view's listener.
 */
package app.widgetviews

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.widget.config.MyReferralsConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import widget.listview.CtaCardView

class MyReferralCardFactory(
    context: Context, callbacks: WidgetCallbacks
) : BaseWidget<CtaCardView, MyReferralsConfig>(context) {
    override fun createView(context: Context): CtaCardView {
        return CtaCardView(context)
    }

    /**
     * Reports MY_REFERRAL_CARD_WIDGET, a different type from MyReferralActivityFactory's
     * MY_REFERRAL_ACTIVITY.
     */
    override fun getWidgetType(): String {
        return WidgetType.MY_REFERRAL_CARD_WIDGET.type
    }

    /**
     * Assumes widgetView is the CtaCardView from createView, otherwise the cast throws.
     */
    init {
        (widgetView as CtaCardView).listener = callbacks
    }
}
