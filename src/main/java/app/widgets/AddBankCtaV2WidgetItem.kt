/*
 * Wraps AddBankCtaV2Widget as a BaseWidget reported under the add bank CTA v2 type. createView
 * builds the widget from a context.
 */
package app.widgets

import android.content.Context
import android.view.View
import app.config.BaseWidget
import app.payment.widget.AddBankCtaV2WidgetConfig
import app.payments.widgets.AddBankCtaV2Widget
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class AddBankCtaV2WidgetItem(context: Context, viewListener: WidgetCallbacks) : BaseWidget<AddBankCtaV2Widget, AddBankCtaV2WidgetConfig>(context)  {

    /**
     * The callbacks reach the view only through this cast, since viewListener is not stored on the
     * item.
     */
    init {
        (widgetView as AddBankCtaV2Widget).viewListener = viewListener
    }

    override fun createView(context: Context): AddBankCtaV2Widget {
        return AddBankCtaV2Widget(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.ADD_BANK_CTA_V2_WIDGET.type
    }
}
