package creditcard.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.creditCardRalviTia.views.TransactionDetailsWidgetView

class TransactionDetailsWidget(context: Context) : BaseWidget(context) {
    /**
     * No listener is attached, so this view receives no WidgetCallbacks from the widget.
     */
    override fun createView(context: Context): View {
        return TransactionDetailsWidgetView(context)
    }

    override fun widgetType(): String {
        return WidgetType.TRANSACTIONS_DETAIL_WIDGET.type
    }
}
