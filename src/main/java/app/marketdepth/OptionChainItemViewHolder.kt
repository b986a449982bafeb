/*
 * Wraps an OptionChainItemWidgetView as a BaseWidget for OptionChainWidgetItemConfig, wiring in
 * the lifecycle, the widget callbacks and an optional StateHolder at construction.
 */
package app.marketdepth

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.marketdepth.OptionChainWidgetItemConfig
import app.pagemodel.StateHolder
import com.raltanex.common.indwidget.marketdepth.OptionChainItemWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class OptionChainItemViewHolder(context: Context,
                                lifeCycle : Lifecycle,
                                viewListener: StateHolder?,
                                callBacks: WidgetCallbacks) : BaseWidget<OptionChainItemWidgetView, OptionChainWidgetItemConfig>(context) {

    /**
     * Names swap between holder and view: the constructor's viewListener is the StateHolder and
     * goes to stateListener, while callBacks becomes the view's viewListener. stateListener may be
     * null here because the parameter is StateHolder?.
     */
    init {
        (widgetView as OptionChainItemWidgetView).lifeCycle = lifeCycle
        (widgetView as OptionChainItemWidgetView).viewListener = callBacks
        (widgetView as OptionChainItemWidgetView).stateListener = viewListener
    }

    override fun createView(context: Context): OptionChainItemWidgetView = OptionChainItemWidgetView(context)

    override fun getWidgetType(): String { return WidgetType.OPTION_CHAIN_ITEM_WIDGET.getType() }
}
