/*
 * Shows CardCtaEnableDisableWidgetConfig in a WidgetsRecyclerView and reports the card CTA
 * enable/disable type. The listener passed to the constructor is set on that view.
 */
package creditcard.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.creditcard.CardCtaEnableDisableWidgetConfig
import app.widgets2.WidgetsRecyclerView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class CardCtaEnableDisableWidget(context: Context, viewListener: WidgetCallbacks) : BaseWidget<WidgetsRecyclerView, CardCtaEnableDisableWidgetConfig>(context) {
    /**
     * The cast assumes widgetView is the WidgetsRecyclerView made by createView.
     */
    init {
        (widgetView as WidgetsRecyclerView).viewListener = viewListener
    }

    override fun createView(context: Context): WidgetsRecyclerView {
        val view = WidgetsRecyclerView(context)
        return view
    }

    override fun getWidgetType(): String {
        return WidgetType.CARD_CTA_ENABLE_DISABLE_WIDGET.type
    }
}
