/*
 * Creates a FaqWidgetView for the FAQ widget type. It takes no callback listener, so unlike the
 * other factories here, its init does no cast.
 */
package app.widgets.factory

import android.content.Context
import android.view.View
import app.config.BaseWidget
import app.config.WidgetConfig
import app.actions.WidgetType
import app.talvemex.FaqWidgetView

class FaqWidgetFactory(context: Context) : BaseWidget<FaqWidgetView, WidgetConfig>(context){
    override fun getWidgetType(): String = WidgetType.IND_FAQ_WIDGET.type

    override fun createView(context: Context): FaqWidgetView {
        return FaqWidgetView(context)
    }
}
