/*
 * Widget wrapper that builds a SliderWidgetView and reports the slider widget type. Its init block
 * passes the given WidgetCallbacks to that view as viewListener, which the commit listener later
 * calls to clear widgets.
 */
package app.slider

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.sliderwidget.model.SliderWidgetConfig
import com.raltanex.common.indwidget.sliderwidget.SliderWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class SliderWidgetItem(context: Context, viewCallbacks: WidgetCallbacks) : BaseWidget<SliderWidgetView, SliderWidgetConfig>(context) {
    init {
        (widgetView as SliderWidgetView).viewListener = viewCallbacks
    }

    override fun createView(context: Context): SliderWidgetView = SliderWidgetView(context)

    override fun getWidgetType(): String = WidgetType.SLIDER_WIDGET.type
}
