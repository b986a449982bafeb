package app.widget.dualcard

import android.content.Context
import android.view.View
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget

/**
 * List-page widget hosting a [DualCardWidgetView].
 */
class DualCardViewFactory(
    context: Context,
    widgetCallbacks: WidgetCallbacks
) : BaseWidget(context) {

    /**
     * The cast assumes widgetView is the DualCardWidgetView returned by createView.
     */
    init {
        (widgetView as DualCardWidgetView).viewListener = widgetCallbacks
    }

    override fun createView(context: Context): View {
        return DualCardWidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.DUAL_CARD_WIDGET.type
    }
}
