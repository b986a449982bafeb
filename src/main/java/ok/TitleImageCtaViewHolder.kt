/*
 * Wraps a TitleImageCtaWidgetView as a BaseWidget and hands it the list's callbacks, so CTA clicks
 * from the view reach the same listener the adapter was built with.
 */
package ok

import android.content.Context
import android.view.View
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget
import app.actions.WidgetType

class TitleImageCtaViewHolder(context: Context, listener: WidgetCallbacks?) :
    BaseWidget<TitleImageCtaWidgetView, TitleImageCtaWidgetConfig>(context) {

    init {
        (widgetView as TitleImageCtaWidgetView).viewListener = listener
    }

    override fun createView(context: Context): TitleImageCtaWidgetView = TitleImageCtaWidgetView(context)

    override fun getWidgetType(): String = WidgetType.TITLE_IMAGE_CTA_WIDGET.type
}
