/*
 * Builds a StopLossPositionWidget as a BaseWidget for StopLossPositionWidgetConfig, giving the
 * view both the Lifecycle and the WidgetCallbacks listener.
 */
package app.widgets.profile

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import profile.widgets2.StopLossPositionWidget
import app.config.BaseWidget
import profile.widgets.StopLossPositionWidgetConfig

class StoplossPositionWidgetHolder(
    context: Context,
    lifecycle: Lifecycle,
    viewListener: WidgetCallbacks
) : BaseWidget<StopLossPositionWidget, StopLossPositionWidgetConfig>(context) {

    /**
     * Both assignments happen during construction, after the BaseWidget constructor. The view
     * therefore has its lifecycle and listener before any later call on this holder.
     */
    init {
        (widgetView as StopLossPositionWidget).lifecycle = lifecycle
        (widgetView as StopLossPositionWidget).viewListener = viewListener
    }

    override fun createView(context: Context): StopLossPositionWidget {
        return StopLossPositionWidget(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.STOPLOSS_POSITION_WIDGET.type
    }
}
