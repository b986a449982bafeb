/*
 * Widget wrapper around TopCuratedWelveFenWidgetView: createView builds the view, init hands the
 * optional callbacks to it, and getWidgetType reports the top curated stock basket type string.
 */
package welvefen.widget

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.topCuratedWelveFenWidget.model.TopCuratedWelveFenWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

/**
 * viewListener is nullable here, so the view's viewListener can end up null, and the right CTA
 * listeners then ignore clicks.
 */
class TopCuratedWelveFenWidget(context: Context, viewListener: WidgetCallbacks?) :
    BaseWidget<TopCuratedWelveFenWidgetView, TopCuratedWelveFenWidgetConfig>(context) {
    /**
     * The cast needs createView to return a TopCuratedWelveFenWidgetView; any other type throws
     * ClassCastException.
     */
    init {
        (widgetView as TopCuratedWelveFenWidgetView).viewListener = viewListener
    }

    override fun createView(context: Context): TopCuratedWelveFenWidgetView {
        return TopCuratedWelveFenWidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.TOP_CURATED_STOCK_BASKET_WIDGET.type
    }
}
