/*
 * Wraps DailyActivePotDetailCardWidgetView in BaseWidget along two paths. One builds the view from
 * a context, and the other adopts a view the caller already has. Both paths attach the callbacks,
 * but only the adopting path turns widget spacing off.
 */
package jalvovio

import android.content.Context
import app.actions.WidgetType
import app.config.BaseWidget
import widgets4.DailyActivePotDetailCardWidgetConfig
import com.raltanex.common.indwidget.savingspotwidget.views.DailyActivePotDetailCardWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class DailyActivePotDetailCardWidgetHolder :
    BaseWidget<DailyActivePotDetailCardWidgetView, DailyActivePotDetailCardWidgetConfig> {
    constructor(context: Context, listener: WidgetCallbacks) : super(context) {
        widgetView.viewListener = listener
    }

    /**
     * Reuses the given view instead of calling createView, and clears applyWidgetSpacing, which
     * the context constructor leaves untouched.
     */
    constructor(view: DailyActivePotDetailCardWidgetView, listener: WidgetCallbacks) : super(view) {
        widgetView.viewListener = listener
        widgetView.applyWidgetSpacing = false
    }

    override fun createView(context: Context): DailyActivePotDetailCardWidgetView =
        DailyActivePotDetailCardWidgetView(context)

    override fun getWidgetType(): String =
        WidgetType.DAILY_ACTIVE_POT_DETAIL_CARD_WIDGET.type
}
