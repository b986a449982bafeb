/*
 * Widget factory for the my-referral-activity type: createView builds a ReferralCardView and
 * getWidgetType reports MY_REFERRAL_ACTIVITY. Unlike the neighbouring factories, it takes no
 * listener.
 */
package app.widgetviews

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.widget.config.MyReferralActivityConfig
import widget.listview.ReferralCardView

class MyReferralActivityFactory(
    context: Context,
) : BaseWidget<ReferralCardView, MyReferralActivityConfig>(context) {

    override fun createView(context: Context): ReferralCardView {
        return ReferralCardView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.MY_REFERRAL_ACTIVITY.type
    }
}
