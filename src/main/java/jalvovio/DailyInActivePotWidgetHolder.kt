/*
 * Pairs DailyInactivePotWidget with DailyInActivePotWidgetConfig under BaseWidget. createView
 * builds the view, getWidgetType reports the daily in-active pot type, and init forwards the
 * callbacks.
 */
package jalvovio

import android.content.Context
import app.actions.WidgetType
import app.config.BaseWidget
import widgets4.DailyInActivePotWidgetConfig
import app.mitavan.ui.DailyInactivePotWidget
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

/**
 * The listener may be null, and a null listener is copied to the view as given.
 */
class DailyInActivePotWidgetHolder(context: Context, listener: WidgetCallbacks?) :
    BaseWidget<DailyInactivePotWidget, DailyInActivePotWidgetConfig>(context) {
    init {
        // The listener is set on the view once, at construction, for every later bind.
        widgetView.viewListener = listener
    }

    override fun createView(context: Context): DailyInactivePotWidget {
        return DailyInactivePotWidget(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.DAILY_IN_ACTIVE_POT_WIDGET.type
    }
}
