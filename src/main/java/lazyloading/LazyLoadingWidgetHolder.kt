/*
 * Pairs LazyLoadingWidgetView with LazyLoadingWidgetConfig under BaseWidget, and passes the
 * possibly null listener to the view once during construction.
 */
package lazyloading

import android.content.Context
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class LazyLoadingWidgetHolder(context: Context, listener: WidgetCallbacks?) :
    BaseWidget<LazyLoadingWidgetView, LazyLoadingWidgetConfig>(context) {

    init {
        widgetView.viewListener = listener
    }

    override fun createView(context: Context): LazyLoadingWidgetView =
        LazyLoadingWidgetView(context)

    override fun getWidgetType(): String = WidgetType.LAZY_LOADING_WIDGET.type
}
