/*
 * Builds the insights widget on BaseWidget. Once the base constructor finishes, it gives the view
 * the click callbacks and the lifecycle it needs. createView returns a new InsightsWidgetView for
 * a context, and getWidgetType reports the insights widget type string.
 */
package app.insights.widget

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.ralvitia.insightsWidget.model.InsightsWidgetConfig
import com.raltanex.common.indwidget.ralvitia.insightsWidget.InsightsWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class InsightsWidgetViewFactory(
    context: Context,
    lifecycle: Lifecycle,
    listener: WidgetCallbacks
) : BaseWidget<InsightsWidgetView, InsightsWidgetConfig>(context) {

    /**
     * Each cast throws if widgetView is not an InsightsWidgetView.
     */
    init {
        (widgetView as InsightsWidgetView).viewListener = listener
        (widgetView as InsightsWidgetView).lifecycle = lifecycle
    }

    override fun createView(context: Context): InsightsWidgetView {
        return InsightsWidgetView(context)
    }

    override fun getWidgetType(): String = WidgetType.INSIGHTS_WIDGET.type
}
