/*
 * Wraps SyvaNoView as a BaseWidget of the top curated card type. Its constructor passes the widget
 * callbacks on to the created view so the view's click listeners can reach them.
 */
package syvano

import android.content.Context
import android.view.View
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget
import com.raltanex.common.indwidget.syvaNoWidget.model.SyvaNoWidgetConfig
import app.actions.WidgetType

class SyvaNoWidget : BaseWidget<SyvaNoView, SyvaNoWidgetConfig> {

    /**
     * The cast holds because createView below always returns a SyvaNoView.
     */
    constructor(context: Context, viewListener: WidgetCallbacks?) : super(context) {
        (widgetView as SyvaNoView).viewListener = viewListener
    }

    override fun createView(context: Context): SyvaNoView = SyvaNoView(context)

    /**
     * This is the string form of the WidgetType whose integer SyvaNoAdapterDelegate uses as its
     * view type.
     */
    override fun getWidgetType(): String = WidgetType.TOP_CURATED_CARD_WIDGET.type
}
