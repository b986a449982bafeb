/*
 * Creates a NeoTransactionWidget, configured by NeoTransactionsWidgetConfig, for the neo
 * transaction widget type. init hands it viewListener through a cast of widgetView, which throws
 * ClassCastException if widgetView is some other class.
 */
package app.widgets.factory

import android.content.Context
import android.view.View
import app.config.BaseWidget
import app.model2.NeoTransactionsWidgetConfig
import app.actions.WidgetType
import app.talvemex.NeoTransactionWidget
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class NeoTransactionWidgetFactory(
    context: Context,
    viewListener: WidgetCallbacks,
) : BaseWidget<NeoTransactionWidget, NeoTransactionsWidgetConfig>(context) {
    init {
        (widgetView as NeoTransactionWidget).viewListener = viewListener
    }

    override fun getWidgetType(): String = WidgetType.NEO_TRANSACTION_WIDGET.type

    override fun createView(context: Context): NeoTransactionWidget {
        return NeoTransactionWidget(context)
    }
}
