/*
 * Builds a StrategiesCardWidgetView for STRATEGIES_CARD_WIDGET, giving it a required Lifecycle and
 * optional WidgetCallbacks.
 */
package app.widgets3

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import app.config.BaseWidget
import strategies.StrategiesPredictionCardWidgetConfig
import app.cta.widget.StrategiesCardWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class StrategiesCardWidgetCreator(
    context: Context,
    lifecycle: Lifecycle,
    listener: WidgetCallbacks?,
) : BaseWidget<StrategiesCardWidgetView, StrategiesPredictionCardWidgetConfig>(context) {
    /**
     * The lifecycle is non-null here while the listener may be null. Both are assigned at
     * construction through a cast that throws ClassCastException for any other view type.
     */
    init {
        (widgetView as StrategiesCardWidgetView).lifecycle = lifecycle
        (widgetView as StrategiesCardWidgetView).viewListener = listener
    }

    override fun createView(context: Context): StrategiesCardWidgetView {
        return StrategiesCardWidgetView(context)
    }

    override fun getWidgetType(): String = WidgetType.STRATEGIES_CARD_WIDGET.type
}
