/*
 * Wraps AddCreditCardWidgetView as a BaseWidget reported under the add credit card widget type.
 * Unlike the sibling items, it also hands the view a Lifecycle along with the callbacks.
 */
package app.widgets

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import app.config.BaseWidget
import app.payment.widget.AddCreditCardItem
import app.payments.widgets.AddCreditCardWidgetView
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class AddCreditCardWidgetItem(context: Context, lifecycle: Lifecycle, viewListener: WidgetCallbacks) : BaseWidget<AddCreditCardWidgetView, AddCreditCardItem>(context) {

    /**
     * Both constructor arguments go straight onto the view. Neither is stored on this item.
     */
    init {
        (widgetView as AddCreditCardWidgetView).viewListener = viewListener
        (widgetView as AddCreditCardWidgetView).lifecycle = lifecycle
    }

    override fun createView(context: Context): AddCreditCardWidgetView {
        return AddCreditCardWidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.ADD_CREDIT_CARD_WIDGET.type
    }
}
