/*
 * Shows TitleSubtitleItemsWidgetConfig in a TitleSubtitleItemsWidgetView and reports the title
 * subtitle items type. Either constructor sets the given callbacks, whether the view is new or
 * supplied by the caller.
 */
package creditcard.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.creditcard.TitleSubtitleItemsWidgetConfig
import com.raltanex.common.indwidget.creditCardRalviTia.views.TitleSubtitleItemsWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class TitleSubtitleItemsWidget : BaseWidget<TitleSubtitleItemsWidgetView, TitleSubtitleItemsWidgetConfig> {
    constructor(context: Context, viewListener: WidgetCallbacks) : super(context) {
        (widgetView as TitleSubtitleItemsWidgetView).viewListener = viewListener
    }

    /**
     * The listener is set on the passed view directly, so no cast of widgetView is needed.
     */
    constructor(view: TitleSubtitleItemsWidgetView, viewListener: WidgetCallbacks) : super(view) {
        view.viewListener = viewListener
    }

    override fun createView(context: Context): TitleSubtitleItemsWidgetView {
        return TitleSubtitleItemsWidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.TITLE_SUBTITLE_ITEMS_WIDGET.type
    }
}
