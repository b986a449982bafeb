package app.widget.podsummary

import android.content.Context
import android.view.View
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget
import app.actions.WidgetType

class PodSummaryWidgetFactory(
    context: Context,
    listener: WidgetCallbacks
) : BaseWidget(context) {
    /**
     * Runs after BaseWidget's constructor; the cast holds only while createView returns a
     * PodSummaryWidgetView.
     */
    init {
        (view as PodSummaryWidgetView).viewListener = listener
    }

    override fun createView(context: Context): View = PodSummaryWidgetView(context)

    override fun widgetType(): String = WidgetType.POD_SUMMARY_WIDGET.type

}
