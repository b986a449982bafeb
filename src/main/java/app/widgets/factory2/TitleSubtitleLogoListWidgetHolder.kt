/*
 * Holds a TitleSubtitleLogoListWidgetView for a TitleSubtitleTimelineWidgetConfig and reports the
 * TITLE_SUBTITLE_TIMELINE_WIDGET type; it can build its own view from a Context or wrap one passed
 * in.
 */
package app.widgets.factory2

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.widget2.TitleSubtitleTimelineWidgetConfig
import com.raltanex.common.indwidget.kycwidgets.views.TitleSubtitleLogoListWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class TitleSubtitleLogoListWidgetHolder : BaseWidget<TitleSubtitleLogoListWidgetView, TitleSubtitleTimelineWidgetConfig> {

    /**
     * callbacks may be null and is assigned as given; the cast throws ClassCastException unless
     * widgetView is a TitleSubtitleLogoListWidgetView.
     */
    constructor(context: Context, callbacks: WidgetCallbacks?) : super(context) {
        (widgetView as TitleSubtitleLogoListWidgetView).viewListener = callbacks
    }

    /**
     * Wraps an already created view, without a listener.
     */
    constructor(view: TitleSubtitleLogoListWidgetView) : super(view) {
        (widgetView as TitleSubtitleLogoListWidgetView).viewListener = null
    }

    override fun createView(context: Context): TitleSubtitleLogoListWidgetView = TitleSubtitleLogoListWidgetView(context)

    override fun getWidgetType(): String = WidgetType.TITLE_SUBTITLE_TIMELINE_WIDGET.type
}
