/*
 * Shows TransactionDetailsWidgetConfig in a TransactionDetailsWidgetView and reports the
 * transaction detail type.
 */
package creditcard.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.creditcard.TransactionDetailsWidgetConfig
import com.raltanex.common.indwidget.creditCardRalviTia.views.TransactionDetailsWidgetView

class TransactionDetailsWidget(context: Context) : BaseWidget<TransactionDetailsWidgetView, TransactionDetailsWidgetConfig>(context) {
    /**
     * No listener is set on this view, since the constructor takes only a context.
     */
    override fun createView(context: Context): TransactionDetailsWidgetView {
        return TransactionDetailsWidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.TRANSACTIONS_DETAIL_WIDGET.type
    }
}
