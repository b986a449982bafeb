package app.widgetviews

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import widget.listview.MyReferralCardView

class MyReferralCardFactory(
    context: Context, callbacks: WidgetCallbacks
) : BaseWidget(context) {
    override fun createView(context: Context): View {
        return MyReferralCardView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.MY_REFERRAL_CARD_WIDGET.type
    }

    /**
     * Assumes widgetView is the MyReferralCardView from createView, otherwise the cast throws.
     */
    init {
        (widgetView as MyReferralCardView).setListener(callbacks)
    }
}
