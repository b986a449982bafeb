/*
 * Holds an ExploreInvestmentWidget, typed to the generic WidgetConfig, under the
 * PROFILE_COLLAPSING_WIDGET type string.
 */
package app.widgets.factory2

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.config.WidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import widgets3.ExploreInvestmentWidget

class ProfileCollapsingWidgetHolder : BaseWidget<ExploreInvestmentWidget, WidgetConfig> {
    /**
     * callbacks may be null; the cast throws ClassCastException unless widgetView is an
     * ExploreInvestmentWidget, the type createView returns.
     */
    constructor(context: Context, callbacks: WidgetCallbacks?) : super(context) {
        (widgetView as ExploreInvestmentWidget).viewListener = callbacks
    }

    override fun createView(context: Context): ExploreInvestmentWidget = ExploreInvestmentWidget(context)

    override fun getWidgetType(): String = WidgetType.PROFILE_COLLAPSING_WIDGET.type
}
