/*
 * Shows CreditCardDetailsTopCategoryWidgetConfig through a TopCategoriesWidgetView and reports the
 * credit card categories type. The constructor's callbacks are set on that view.
 */
package creditcard.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.creditcard.CreditCardDetailsTopCategoryWidgetConfig
import app.widgets2.TopCategoriesWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class CreditCardCategoriesWidget(context: Context, viewListener: WidgetCallbacks) :
    BaseWidget<TopCategoriesWidgetView, CreditCardDetailsTopCategoryWidgetConfig>(context) {
    /**
     * The cast assumes widgetView is the TopCategoriesWidgetView from createView.
     */
    init {
        (widgetView as TopCategoriesWidgetView).viewListener = viewListener
    }

    override fun createView(context: Context): TopCategoriesWidgetView {
        return TopCategoriesWidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.CREDIT_CARD_CATEGORIES_WIDGET.type
    }
}
