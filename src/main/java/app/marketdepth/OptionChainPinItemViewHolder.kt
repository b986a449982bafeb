/*
 * Wraps an OptionChainPinItemWidgetView as a widget. createView supplies the view, getWidgetType
 * reports the option chain pin item type string, and the init block passes the lifecycle,
 * callbacks and state holder into that view so it can react to them.
 */
package app.marketdepth

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.marketdepth.OptionChainPinItemConfig
import app.pagemodel.StateHolder
import com.raltanex.common.indwidget.marketdepth.OptionChainPinItemWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class OptionChainPinItemViewHolder(
    context: Context,
    lifecycle: Lifecycle,
    stateHolder: StateHolder?,
    viewListener: WidgetCallbacks,
) : BaseWidget<OptionChainPinItemWidgetView, OptionChainPinItemConfig>(context) {
    override fun createView(context: Context): OptionChainPinItemWidgetView {
        return OptionChainPinItemWidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.OPTION_CHAIN_PIN_ITEM_WIDGET.type
    }

    /**
     * widgetView comes from BaseWidget, and each cast expects it to be the
     * OptionChainPinItemWidgetView built by createView.
     */
    init {
        ((widgetView as OptionChainPinItemWidgetView)).
            lifeCycle = lifecycle
        ((widgetView as OptionChainPinItemWidgetView)).
            viewListener = viewListener
        ((widgetView as OptionChainPinItemWidgetView)).
            stateListener = stateHolder
    }
}
