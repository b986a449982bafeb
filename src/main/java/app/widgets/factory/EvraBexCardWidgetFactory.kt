/*
 * Creates an EvraBexCardWidget driven by EvraBexCardWidgetConfig and gives it the callback
 * listener. The widget answers to the type string of the NEO_BANK_CARD_WIDGET entry of WidgetType.
 */
package app.widgets.factory

import android.content.Context
import android.view.View
import app.config.BaseWidget
import app.model2.EvraBexCardWidgetConfig
import app.actions.WidgetType
import app.talvemex.EvraBexCardWidget
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class EvraBexCardWidgetFactory(
    context: Context,
    viewListener: WidgetCallbacks,
) : BaseWidget<EvraBexCardWidget, EvraBexCardWidgetConfig>(context) {
    /**
     * The cast holds only while createView returns a EvraBexCardWidget; otherwise it throws
     * ClassCastException.
     */
    init {
        (widgetView as EvraBexCardWidget).viewListener = viewListener
    }

    override fun getWidgetType(): String = WidgetType.NEO_BANK_CARD_WIDGET.type

    override fun createView(context: Context): EvraBexCardWidget {
        return EvraBexCardWidget(context)
    }
}
