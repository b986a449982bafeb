/*
 * Wraps UpiAppsWidget as a BaseWidget reported under the UPI widget type. createView builds the
 * widget from a context.
 */
package app.widgets

import android.content.Context
import android.view.View
import app.config.BaseWidget
import app.payment.widget.InputFormItem
import app.payments.widgets.UpiAppsWidget
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class UpiWidgetItem(context: Context, viewListener: WidgetCallbacks) : BaseWidget<UpiAppsWidget, InputFormItem>(context) {

    /**
     * The callbacks are set on the widget here, since they are not stored on this item.
     */
    init {
        (widgetView as UpiAppsWidget).viewListener = viewListener
    }

    override fun createView(context: Context): UpiAppsWidget {
        return UpiAppsWidget(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.UPI_WIDGET.type
    }
}
