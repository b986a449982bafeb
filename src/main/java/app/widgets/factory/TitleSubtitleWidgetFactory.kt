/*
 * Creates the TitleSubtitleWidgetView from the shared widget library for the title-subtitle widget
 * type, configured by TitleSubtitleWidgetConfig. init sets its viewListener through a cast of
 * widgetView that throws ClassCastException if widgetView has another type.
 */
package app.widgets.factory

import android.content.Context
import android.view.View
import app.config.BaseWidget
import app.model2.TitleSubtitleWidgetConfig
import app.actions.WidgetType
import com.raltanex.common.indwidget.supersaverwidgets.views.TitleSubtitleWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class TitleSubtitleWidgetFactory(context: Context, viewListener: WidgetCallbacks) : BaseWidget<TitleSubtitleWidgetView, TitleSubtitleWidgetConfig>(context) {
    init {
        (widgetView as TitleSubtitleWidgetView).viewListener = viewListener
    }
    override fun getWidgetType(): String = WidgetType.TITLE_SUBTITLE_WIDGET.type

    override fun createView(context: Context): TitleSubtitleWidgetView {
        return TitleSubtitleWidgetView(context)
    }
}
