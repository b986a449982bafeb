package creditcard.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget

class CreditCardWidgetView(context: Context) : BaseWidget(context) {

    override fun createView(context: Context): View {
        // Fully qualified because this class shares its simple name with
        // app.widgets2.CreditCardWidgetView.
        return app.widgets2.CreditCardWidgetView(context)
    }

    override fun widgetType(): String {
        return WidgetType.CREDIT_CARD_WIDGET.type
    }
}
