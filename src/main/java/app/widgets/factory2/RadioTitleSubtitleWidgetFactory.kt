/*
 * Builds a widget whose view is a RadioTitleSubtitleWidgetView and whose type is the radio
 * title-subtitle entry of WidgetType, then hands the given callbacks to that view.
 */
package app.widgets.factory2

import android.content.Context
import app.actions.WidgetType
import com.raltanex.common.indwidget.kycwidgets.views.RadioTitleSubtitleWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget
import app.widget2.RadioTitleSubtitleWidgetConfig

class RadioTitleSubtitleWidgetFactory(context: Context, callbacks: WidgetCallbacks?) :
    BaseWidget<RadioTitleSubtitleWidgetView, RadioTitleSubtitleWidgetConfig>(context) {
    override fun createView(context: Context): RadioTitleSubtitleWidgetView = RadioTitleSubtitleWidgetView(context)

    override fun getWidgetType() = WidgetType.RADIO_TITLE_SUBTITLE_WIDGET.type

    /**
     * The cast expects widgetView to be a RadioTitleSubtitleWidgetView; a null callbacks sets a
     * null listener.
     */
    init {
        (widgetView as RadioTitleSubtitleWidgetView).viewListener = callbacks
    }
}
