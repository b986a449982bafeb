/*
 * Builds a WidgetCardView for STRATEGIES_HERO_WIDGET and attaches the given WidgetCallbacks as its
 * viewListener.
 */
package app.widgets3

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.cta.widget.WidgetCardView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import strategies.StrategiesHeroWidgetConfig

class StrategiesHeroWidgetCreator(
	context: Context,
	listener: WidgetCallbacks,
) : BaseWidget<WidgetCardView, StrategiesHeroWidgetConfig>(context) {
	/**
	 * The cast assumes widgetView is a WidgetCardView, matching createView; a different type
	 * throws ClassCastException.
	 */
	init {
		(widgetView as WidgetCardView).viewListener = listener
	}

	override fun createView(context: Context): WidgetCardView {
		return WidgetCardView(context)
	}

	override fun getWidgetType(): String = WidgetType.STRATEGIES_HERO_WIDGET.type
}
