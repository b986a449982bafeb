/*
 * Builds a TitleWidget as a BaseWidget for TitleWidgetConfig and attaches the WidgetCallbacks
 * listener to it.
 */
package app.widgets.profile

import android.content.Context
import android.view.View
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import profile.widgets2.TitleWidget
import app.config.BaseWidget
import profile.widgets.TitleWidgetConfig

class TitleWidgetHolder(context: Context, viewListener: WidgetCallbacks) : BaseWidget<TitleWidget, TitleWidgetConfig>(context) {

    /**
     * Assumes widgetView, set up during BaseWidget construction, is the TitleWidget type that
     * createView returns.
     */
    init {
        (widgetView as TitleWidget).viewListener = viewListener
    }

    override fun createView(context: Context): TitleWidget {
        return TitleWidget(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.TITLE_WIDGET.type
    }
}
