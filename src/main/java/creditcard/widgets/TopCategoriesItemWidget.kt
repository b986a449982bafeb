/*
 * Shows a single category item through TopCategoriesItemWidgetView using a plain WidgetConfig. It
 * reports the category item type and sets the caller's callbacks on the view.
 */
package creditcard.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.config.WidgetConfig
import com.raltanex.common.indwidget.creditCardRalviTia.views.TopCategoriesItemWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class TopCategoriesItemWidget(context: Context, viewListener: WidgetCallbacks) :
    BaseWidget<TopCategoriesItemWidgetView, WidgetConfig>(context) {

    /**
     * The cast assumes widgetView is the TopCategoriesItemWidgetView from createView.
     */
    init {
        (widgetView as TopCategoriesItemWidgetView).viewListener = viewListener
    }

    override fun createView(context: Context): TopCategoriesItemWidgetView {
        return TopCategoriesItemWidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.CREDIT_CARD_CATEGORIES_WIDGET_ITEM.type
    }
}
