/*
 * Holds a YearSelectionWidgetView for a YearSelectionWidgetConfig from the page model and reports
 * the year-selection widget type.
 */
package app.widgets.factory2

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.pagemodel.YearSelectionWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import widgets3.YearSelectionWidgetView

class YearSelectionWidgetHolder(
    context: Context,
    callbacks: WidgetCallbacks
) : BaseWidget<YearSelectionWidgetView, YearSelectionWidgetConfig>(context) {

    /**
     * Requires non-null callbacks; the cast throws ClassCastException unless widgetView is a
     * YearSelectionWidgetView.
     */
    init {
        (widgetView as YearSelectionWidgetView).viewListener = callbacks
    }

    override fun createView(context: Context): YearSelectionWidgetView = YearSelectionWidgetView(context)

    override fun getWidgetType(): String = WidgetType.YEAR_SELECTION_WIDGET.type
}
