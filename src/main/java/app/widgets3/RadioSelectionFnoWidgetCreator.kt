/*
 * Builds an ExploreInvestmentWidgetView for RADIO_SELECTION_WIDGET_FNO and wires it to the given
 * non-null WidgetCallbacks.
 */
package app.widgets3

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import strategies.SelectableWidgetFnoConfig
import app.cta.widget.ExploreInvestmentWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class RadioSelectionFnoWidgetCreator(
    context: Context,
    listener: WidgetCallbacks,
) : BaseWidget<ExploreInvestmentWidgetView, SelectableWidgetFnoConfig>(context) {
    /**
     * The cast assumes widgetView is an ExploreInvestmentWidgetView, the type createView builds;
     * any other type throws ClassCastException.
     */
    init {
        (widgetView as ExploreInvestmentWidgetView).viewListener = listener
    }
    override fun createView(context: Context): ExploreInvestmentWidgetView {
        return ExploreInvestmentWidgetView(context)
    }

    override fun getWidgetType(): String = WidgetType.RADIO_SELECTION_WIDGET_FNO.type
}
