/*
 * Builds a StrategiesAndTradeDetailWidget for STRATEGY_AND_TRADE_DETAIL_WIDGET and connects it to
 * a lifecycle, the widget callbacks and a StateHolder.
 */
package app.widgets3

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import app.config.BaseWidget
import strategies.StrategyAndTradeDetailWidgetConfig
import app.cta.widget.StrategiesAndTradeDetailWidget
import app.pagemodel.StateHolder
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class StrategyAndTradeDetailWidgetCreator(
	context: Context,
	lifeCycle: Lifecycle,
	stateHolder: StateHolder,
	listener: WidgetCallbacks,
) : BaseWidget<StrategiesAndTradeDetailWidget, StrategyAndTradeDetailWidgetConfig>(context) {
	/**
	 * All three values are required, and the StateHolder becomes the view's stateListener. Each
	 * cast assumes widgetView is the type createView returns and throws ClassCastException
	 * otherwise.
	 */
	init {
		(widgetView as StrategiesAndTradeDetailWidget).lifecycle = lifeCycle
		(widgetView as StrategiesAndTradeDetailWidget).viewListener = listener
		(widgetView as StrategiesAndTradeDetailWidget).stateListener = stateHolder
	}

	override fun createView(context: Context): StrategiesAndTradeDetailWidget {
		return StrategiesAndTradeDetailWidget(context)
	}

	override fun getWidgetType(): String = WidgetType.STRATEGY_AND_TRADE_DETAIL_WIDGET.type
}
