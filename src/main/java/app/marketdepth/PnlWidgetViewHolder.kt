/*
 * Wraps a PnlWidgetView as a BaseWidget for PnlWidgetConfig, and at construction gives the view
 * its lifecycle, the widget callbacks and a non-null StateHolder.
 */
package app.marketdepth

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.marketdepth.PnlWidgetConfig
import app.pagemodel.StateHolder
import com.raltanex.common.indwidget.marketdepth.PnlWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class PnlWidgetViewHolder(context: Context,
                          lifeCycle : Lifecycle,
                          viewListener: StateHolder,
                          callBacks: WidgetCallbacks) : BaseWidget<PnlWidgetView, PnlWidgetConfig>(context) {

    /**
     * As in the option chain holder, the constructor's viewListener is the StateHolder and becomes
     * stateListener, while callBacks becomes the view's viewListener.
     */
    init {
        (widgetView as PnlWidgetView).lifeCycle = lifeCycle
        (widgetView as PnlWidgetView).viewListener = callBacks
        (widgetView as PnlWidgetView).stateListener = viewListener
    }

    override fun createView(context: Context): PnlWidgetView = PnlWidgetView(context)

    override fun getWidgetType(): String { return WidgetType.PNL_WIDGET.getType() }
}
