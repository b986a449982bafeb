/*
 * Pairs DailyActivePotWidget with DailyActivePotWidgetConfig under BaseWidget. createView builds
 * the view, getWidgetType reports the daily active pot type, and init forwards the callbacks.
 */
package jalvovio

import android.content.Context
import app.actions.WidgetType
import app.config.BaseWidget
import widgets4.DailyActivePotWidgetConfig
import app.mitavan.ui.DailyActivePotWidget
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

/**
 * The listener is nullable, and a null value is stored on the view unchanged.
 */
class DailyActivePotWidgetHolder(context: Context, listener: WidgetCallbacks?) :
    BaseWidget<DailyActivePotWidget, DailyActivePotWidgetConfig>(context) {
    init {
        // The listener is passed to the view once, when this holder is built.
        widgetView.viewListener = listener
    }

    override fun createView(context: Context): DailyActivePotWidget {
        return DailyActivePotWidget(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.DAILY_ACTIVE_POT_WIDGET.type
    }
}
