/*
 * Shows CreditCardPayWidgetConfig in a GridWidgetView and reports the credit card pay type.
 */
package creditcard.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.creditcard.CreditCardPayWidgetConfig
import app.widgets2.GridWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class CreditCardPayView(context: Context, viewListener: WidgetCallbacks?) : BaseWidget<GridWidgetView, CreditCardPayWidgetConfig>(context) {
    /**
     * viewListener is nullable here, so a null listener is passed through to the grid view as is.
     */
    init {
        (widgetView as GridWidgetView).viewListener = viewListener
    }

    override fun createView(context: Context): GridWidgetView {
        return GridWidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.CREDIT_CARD_PAY_WIDGET.type
    }
}
