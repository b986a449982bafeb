/*
 * Wraps a HomeCarouselWidgetView as a BaseWidget of the home carousel widget type, and gives that
 * view the supplied WidgetCallbacks as its listener.
 */
package app.homecarousel

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.homecarouselwidget.HomeCarouselWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class HomeCarouselWidget(
    context: Context,
    listener: WidgetCallbacks
) : BaseWidget<HomeCarouselWidgetView, HomeCarouselWidgetConfig>(context) {

    override fun createView(context: Context): HomeCarouselWidgetView = HomeCarouselWidgetView(context)

    override fun getWidgetType(): String = WidgetType.HOME_CAROUSEL_WIDGET.type

    /**
     * Runs during construction, so the view has its listener before the delegate binds any config.
     */
    init {
        (widgetView as HomeCarouselWidgetView).viewListener = listener
    }
}
