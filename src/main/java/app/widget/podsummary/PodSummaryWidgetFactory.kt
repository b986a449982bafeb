/*
 * Creates the pod summary widget view through BaseWidget and gives it the WidgetCallbacks
 * listener. The click listeners in this package reach that listener through the view's
 * viewListener.
 */
package app.widget.podsummary

import android.content.Context
import android.view.View
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget
import app.config.WidgetConfig
import app.actions.WidgetType

class PodSummaryWidgetFactory(
    context: Context,
    listener: WidgetCallbacks?
) : BaseWidget<PodSummaryWidgetView, WidgetConfig>(context) {
    /**
     * listener may be null. The click listeners read viewListener with ?., so a null listener
     * turns their clicks into no-ops.
     */
    init {
        (widgetView as PodSummaryWidgetView).viewListener = listener
    }

    override fun createView(context: Context): PodSummaryWidgetView = PodSummaryWidgetView(context)

    override fun getWidgetType(): String = WidgetType.POD_SUMMARY_WIDGET.type

}
