package app.widgets.factory

import android.content.Context
import android.view.View
import app.config.BaseWidget
import app.actions.WidgetType
import app.talvemex.FaqWidgetView

/**
 * Takes no WidgetCallbacks, so the FAQ view gets no listener.
 */
class FaqWidgetFactory(context: Context) : BaseWidget(context){
    override val type: String
        get() = WidgetType.IND_FAQ_WIDGET.type

    override fun createView(context: Context): View {
        return FaqWidgetView(context)
    }
}
