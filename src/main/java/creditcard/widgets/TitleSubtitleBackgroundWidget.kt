/*
 * Shows TitleSubtitleBackgroundWidgetConfig in a TitleSubtitleBackgroundWidgetView and reports the
 * title subtitle background type. One constructor builds a fresh view and sets callbacks on it.
 * The other wraps a view the caller already has.
 */
package creditcard.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.creditcard.TitleSubtitleBackgroundWidgetConfig
import com.raltanex.common.indwidget.creditCardRalviTia.views.TitleSubtitleBackgroundWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class TitleSubtitleBackgroundWidget: BaseWidget<TitleSubtitleBackgroundWidgetView, TitleSubtitleBackgroundWidgetConfig> {
    /**
     * Only this constructor sets a listener, so a widget built from an existing view keeps
     * whatever listener that view already had.
     */
    constructor(context: Context, viewListener: WidgetCallbacks): super(context) {
        (widgetView as TitleSubtitleBackgroundWidgetView).viewListener = viewListener
    }

    // Wraps an existing view with widget spacing turned off
    constructor(view: TitleSubtitleBackgroundWidgetView): super(view) {
        (widgetView as TitleSubtitleBackgroundWidgetView).applyWidgetSpacing = false
    }
    /**
     * Used by the context constructor; the view constructor hands its view to super instead.
     */
    override fun createView(context: Context): TitleSubtitleBackgroundWidgetView {
        return TitleSubtitleBackgroundWidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.TITLE_SUBTITLE_BACKGROUND_WIDGET.type
    }
}
