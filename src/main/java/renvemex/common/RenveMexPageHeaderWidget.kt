/*
 * Fits a RenveMexPageHeaderWidgetView into the widget framework as the
 * IND_ASSURE_PAGE_HEADER_WIDGET type.
 */
package renvemex.common

import android.content.Context
import app.actions.WidgetType
import app.config.BaseWidget
import app.config.WidgetConfig
import feature.stocks.ui.renvemex.widget.views.RenveMexPageHeaderWidgetView

/** The RenveMex page header widget: its view reports the header's taps to [listener]. */
class RenveMexPageHeaderWidget(
    view: RenveMexPageHeaderWidgetView,
    listener: RenveMexActionListener
) : BaseWidget<RenveMexPageHeaderWidgetView, WidgetConfig>(view) {

    init {
        // Set once, at construction, on the view passed in. Its header taps then reach
        // onCtaLeftClick and onCtaRightClick, which the listener turns into back and close.
        view.viewListener = listener
    }

    override fun createView(context: Context): RenveMexPageHeaderWidgetView = RenveMexPageHeaderWidgetView(context)

    /**
     * The type string comes from the WidgetType entry.
     */
    override fun getWidgetType(): String = WidgetType.IND_ASSURE_PAGE_HEADER_WIDGET.type
}
