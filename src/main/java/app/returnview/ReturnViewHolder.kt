/*
 * Widget wrapper that creates a ReturnViewWidgetView carrying a DecorationMargin tag. On
 * construction it hands that view the lifecycle and listeners it received. It reports its type as
 * RETURN_VIEW_WIDGET so it matches the delegate's view type.
 */
package app.returnview

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import app.action.ActionListener
import app.actions.WidgetType
import app.cards.DecorationMargin
import app.config.BaseWidget
import com.raltanex.common.indwidget.returnviewwidget.ReturnViewWidgetConfig
import app.pagemodel.StateHolder
import com.raltanex.common.indwidget.returnviewwidget.ReturnViewWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

class ReturnViewHolder(
    context: Context,
    viewLifecycleOwner: Lifecycle,
    viewListener: ActionListener?,
    widgetViewListener: WidgetCallbacks?,
    stateChangeListener: StateHolder?
) : BaseWidget<ReturnViewWidgetView, ReturnViewWidgetConfig>(context) {

    init {
        // The cast assumes widgetView is the ReturnViewWidgetView returned by createView and
        // already exists when this init block runs.
        with(widgetView as ReturnViewWidgetView) {
            this.lifecycle = viewLifecycleOwner
            this.viewListener = viewListener
            this.widgetViewListener = widgetViewListener
            this.stateChangeListener = stateChangeListener
        }
    }

    override fun createView(context: Context): ReturnViewWidgetView {
        return ReturnViewWidgetView(context).apply {
            // The margin is stored as a view tag under MARGIN_TAG_TYPE. Its fourth argument is 14
            // and all the others are 0.
            setTag(
                R.id.MARGIN_TAG_TYPE,
                DecorationMargin(0, 0, 0, 14, 0)
            )
        }
    }

    override fun getWidgetType(): String {
        return WidgetType.RETURN_VIEW_WIDGET.type
    }
}
