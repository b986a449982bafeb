/*
 * Widget factory for the card-with-top-icon-and-CTA type. It builds a WidgetCardView and, at
 * construction, hands the given ListViewListener to that view.
 */
package app.widgetviews

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.widget.config.CardWithTopIconAndFooterConfig
import widget.listview.WidgetCardView
import widget.listview.ListViewListener

class CardWithTopIconCtaFactory(context: Context, listener: ListViewListener) :
    BaseWidget<WidgetCardView, CardWithTopIconAndFooterConfig>(context) {
    override fun createView(context: Context): WidgetCardView {
        return WidgetCardView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.CARD_WITH_TOP_ICON_AND_CTA.type
    }

    /**
     * Assumes widgetView is a WidgetCardView by this point; otherwise the cast throws.
     */
    init {
        (widgetView as WidgetCardView).listViewListener = listener
    }
}
