/*
 * Builds a StrategyPredictionInteractiveWidgetView for the FNO_STRATEGY_PREDICTION_INTERACTIVE
 * widget type and connects it to the given WidgetCallbacks.
 */
package app.widgets3

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import strategies.StrategiesPredictionInteractiveWidgetCardConfig
import app.cta.widget.StrategyPredictionInteractiveWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class FnoStrategyPredictionWidgetCreator(
	context: Context,
	listener: WidgetCallbacks,
) : BaseWidget<StrategyPredictionInteractiveWidgetView, StrategiesPredictionInteractiveWidgetCardConfig>(context) {
	/**
	 * The cast assumes the inherited widgetView is the view type createView returns; any other
	 * type would throw ClassCastException here.
	 */
	init {
		(widgetView as StrategyPredictionInteractiveWidgetView).viewListener = listener
	}

	override fun createView(context: Context): StrategyPredictionInteractiveWidgetView {
		return StrategyPredictionInteractiveWidgetView(context)
	}

	override fun getWidgetType(): String = WidgetType.FNO_STRATEGY_PREDICTION_INTERACTIVE.type
}
