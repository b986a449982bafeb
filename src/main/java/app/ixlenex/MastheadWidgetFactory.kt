/*
 * Builds the masthead widget. createView returns a StockDashboardMastheadWidgetView, and the init
 * block gives that view the lifecycle, state holder and callbacks passed to the constructor. The
 * widget type string comes from the same WidgetType entry whose integer the delegate uses as its
 * view type.
 */
package app.ixlenex

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.ixleNexWidget.model.GenericStocksMastheadWidgetConfig
import app.pagemodel.StateHolder
import com.raltanex.common.indwidget.ixleNexWidget.StockDashboardMastheadWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class MastheadWidgetFactory(
    context: Context,
    lifecycle: Lifecycle,
    stateChangeListener: StateHolder,
    viewListener: WidgetCallbacks
) : BaseWidget<StockDashboardMastheadWidgetView, GenericStocksMastheadWidgetConfig>(context) {

    init {
        (widgetView as StockDashboardMastheadWidgetView).apply {
            this.lifecycle = lifecycle
            this.viewListener = viewListener
            this.stateChangeListener = stateChangeListener
        }
    }

    override fun createView(context: Context): StockDashboardMastheadWidgetView =
        StockDashboardMastheadWidgetView(context)

    override fun getWidgetType(): String =
        WidgetType.STOCK_DASHBOARD_MASTHEAD_WIDGET.type
}
