/*
 * Builds GarroVelWidgetView through BaseWidget and hands it the callbacks and lifecycle that the
 * factory's constructor receives.
 */
package garrovel

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class GarroVelItemWidgetFactory(context: Context, lifecycle: Lifecycle?, viewListener: WidgetCallbacks?) : BaseWidget<GarroVelWidgetView, GarroVelItemWidgetConfig>(context) {

    /**
     * The cast relies on widgetView already holding the view that createView returns when this
     * block runs; either assigned value may be null.
     */
    init {
        (widgetView as GarroVelWidgetView).apply {
            this.viewListener = viewListener
            this.lifecycle = lifecycle
        }
    }

    /**
     * Must match the type GarroVelItemWidgetConfig reports.
     */
    override fun getWidgetType(): String = WidgetType.SEARCH_FUND_ITEM_WIDGET.type

    override fun createView(context: Context): GarroVelWidgetView = GarroVelWidgetView(context)
}
