/*
 * Builds a StrategiesPredictionTitleWidgetView for STRATEGIES_PREDICTION_TITLE_WIDGET and hands it
 * the optional WidgetCallbacks.
 */
package app.widgets3

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import strategies.StrategiesPredictionTitleWidgetConfig
import com.raltanex.common.indwidget.indstocks.views.StrategiesPredictionTitleWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class StrategiesPredictionTitleWidgetCreator(
	context: Context,
	listener: WidgetCallbacks?,
) : BaseWidget<StrategiesPredictionTitleWidgetView, StrategiesPredictionTitleWidgetConfig>(context) {
	/**
	 * The listener may be null and is assigned as it is. The cast assumes widgetView is the type
	 * createView builds and throws ClassCastException otherwise.
	 */
	init {
		(widgetView as StrategiesPredictionTitleWidgetView).viewListener = listener
	}

	override fun createView(context: Context): StrategiesPredictionTitleWidgetView {
		return StrategiesPredictionTitleWidgetView(context)
	}

	override fun getWidgetType(): String = WidgetType.STRATEGIES_PREDICTION_TITLE_WIDGET.type
}
