/*
 * Wraps AccountDetailsInputWidget as a BaseWidget reported under the account details input widget
 * type. createView builds the widget from a context.
 */
package app.widgets

import android.content.Context
import android.view.View
import app.config.BaseWidget
import app.payment.widget.AccountDetailsInputWidgetConfig
import app.payments.widgets.AccountDetailsInputWidget
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class AccountDetailsInputWidgetItem(context: Context, viewListener: WidgetCallbacks) : BaseWidget<AccountDetailsInputWidget, AccountDetailsInputWidgetConfig>(context) {

    /**
     * The callbacks are set on the view here because the constructor parameter is not kept as a
     * property of this item.
     */
    init {
        (widgetView as AccountDetailsInputWidget).viewListener = viewListener
    }

    override fun createView(context: Context): AccountDetailsInputWidget {
        return AccountDetailsInputWidget(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.ACCOUNT_DETAILS_INPUT_WIDGET.type
    }
}
