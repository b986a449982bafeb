/*
 * Builds a FooterWidgetCardView for STRATEGIES_OPTION_ITEM_WIDGET, typed with the generic
 * WidgetConfig, and wires in its callbacks.
 */
package app.widgets3

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.config.WidgetConfig
import app.cta.widget.FooterWidgetCardView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class StrategiesOptionItemWidgetCreator(
	context: Context,
	listener: WidgetCallbacks,
) : BaseWidget<FooterWidgetCardView, WidgetConfig>(context) {
	/**
	 * The cast assumes widgetView is a FooterWidgetCardView, matching createView; a different type
	 * throws ClassCastException.
	 */
	init {
		(widgetView as FooterWidgetCardView).viewListener = listener
	}

	override fun createView(context: Context): FooterWidgetCardView {
		return FooterWidgetCardView(context)
	}

	override fun getWidgetType(): String = WidgetType.STRATEGIES_OPTION_ITEM_WIDGET.type
}
