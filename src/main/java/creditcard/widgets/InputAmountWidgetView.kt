/*
 * Shows InputAmountWidgetConfig in an AmountInputWidget, reports the input amount type, and sets
 * the caller's callbacks on the input view.
 */
package creditcard.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.creditcard.InputAmountWidgetConfig
import app.widgets2.AmountInputWidget
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class InputAmountWidgetView(context: Context, viewListener: WidgetCallbacks) : BaseWidget<AmountInputWidget, InputAmountWidgetConfig>(context) {
    /**
     * The cast assumes widgetView is the AmountInputWidget that createView returns.
     */
    init {
        (widgetView as AmountInputWidget).viewListener = viewListener
    }

    override fun createView(context: Context): AmountInputWidget {
        return AmountInputWidget(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.INPUT_AMOUNT_WIDGET.type
    }
}
