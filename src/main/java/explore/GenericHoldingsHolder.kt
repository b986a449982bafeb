/*
 * Wraps an ExploreInvestmentWidgetView as a BaseWidget for generic holdings configs, handing it
 * the list callbacks and lifecycle.
 */
package explore

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.actions.WidgetType
import app.config.BaseWidget

class GenericHoldingsHolder(
    context: Context,
    lifecycle: Lifecycle,
    widgetsListViewListener: WidgetCallbacks
) : BaseWidget<ExploreInvestmentWidgetView, GenericHoldingsWidgetConfig>(context) {

    override fun createView(context: Context): ExploreInvestmentWidgetView = ExploreInvestmentWidgetView(context)

    override fun getWidgetType(): String = WidgetType.GENERIC_HOLDINGS_WIDGET.type

    /**
     * Runs after BaseWidget's constructor, passing the constructor's callbacks and lifecycle on to
     * the view.
     */
    init {
        (widgetView as ExploreInvestmentWidgetView).viewListener = widgetsListViewListener
        (widgetView as ExploreInvestmentWidgetView).lifeCycle = lifecycle
    }
}
