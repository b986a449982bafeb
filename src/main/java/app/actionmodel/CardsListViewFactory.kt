/*
 * Creates the CardsListWidgetView for a widget slot and reports the CARDS_LIST type. The init
 * block casts widgetView to CardsListWidgetView, the type createView returns, and gives it the
 * callbacks.
 */
package app.actionmodel

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.config.WidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class CardsListViewFactory(
    context: Context,
    widgetCallbacks: WidgetCallbacks?
) : BaseWidget<CardsListWidgetView, WidgetConfig>(context) {

    init {
        (widgetView as CardsListWidgetView).viewListener = widgetCallbacks
    }

    override fun createView(context: Context): CardsListWidgetView {
        return CardsListWidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.CARDS_LIST.type
    }
}
