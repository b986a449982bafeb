/*
 * Wraps a ProgressNudgeView as a widget. It reports the progress nudge widget type and hands the
 * given listener to that view.
 */
package app.widgets.progressnudge

import android.content.Context
import android.view.View
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget
import com.raltanex.common.indwidget.ralvitia.progressNudgeWidget.model.ProgressNudgeWidgetConfig
import app.actions.WidgetType

class ProgressNudgeWidgetView(context: Context, listener: WidgetCallbacks?) :
    BaseWidget<ProgressNudgeView, ProgressNudgeWidgetConfig>(context) {

    /**
     * Runs after the BaseWidget constructor. The listener may be null and is stored as given.
     */
    init {
        (widgetView as ProgressNudgeView).viewListener = listener
    }

    override fun createView(context: Context): ProgressNudgeView {
        return ProgressNudgeView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.PROGRESS_NUDGE_WIDGET.type
    }
}
