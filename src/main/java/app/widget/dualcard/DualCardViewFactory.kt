/*
 * Wraps a DualCardWidgetView as a list-page BaseWidget tagged with the dual card widget type. The
 * supplied callbacks are passed on to the view so its card taps can trigger actions.
 */
package app.widget.dualcard

import android.content.Context
import android.view.View
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget

import app.config.WidgetConfig
/**
 * List-page widget hosting a [DualCardWidgetView].
 */
class DualCardViewFactory(
    context: Context,
    widgetCallbacks: WidgetCallbacks
) : BaseWidget<DualCardWidgetView, WidgetConfig>(context) {

    /**
     * The cast reaches the view's listener field, and card taps read that field at click time.
     */
    init {
        (widgetView as DualCardWidgetView).viewListener = widgetCallbacks
    }

    override fun createView(context: Context): DualCardWidgetView {
        return DualCardWidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.DUAL_CARD_WIDGET.type
    }
}
