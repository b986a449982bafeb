/*
 * Builds a StrategiesPredictionOptionItemWidgetView for STRATEGIES_OPTION_WIDGET and hands it the
 * optional WidgetCallbacks.
 */
package app.widgets3

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import strategies.StrategiesPredictionOptionItemWidgetConfig
import com.raltanex.common.indwidget.indstocks.views.StrategiesPredictionOptionItemWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class StrategiesOptionWidgetCreator(
	context: Context,
	listener: WidgetCallbacks?,
) : BaseWidget<StrategiesPredictionOptionItemWidgetView, StrategiesPredictionOptionItemWidgetConfig>(context) {
	/**
	 * The listener may be null and is assigned as it is. The cast assumes widgetView is the type
	 * createView builds and throws ClassCastException otherwise.
	 */
	init {
		(widgetView as StrategiesPredictionOptionItemWidgetView).viewListener = listener
	}

	override fun createView(context: Context): StrategiesPredictionOptionItemWidgetView {
		return StrategiesPredictionOptionItemWidgetView(context)
	}

	override fun getWidgetType(): String = WidgetType.STRATEGIES_OPTION_WIDGET.type
}
