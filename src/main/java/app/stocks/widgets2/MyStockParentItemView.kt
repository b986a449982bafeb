/*
 * Wraps a MyStockParentCardView as a list widget of the MY_STOCKS_PARENT_WIDGET type, giving the
 * card a small decoration margin and the callbacks it reports to.
 */
package app.stocks.widgets2

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.cards.DecorationMargin
import app.config.BaseWidget
import feature.stocks.models.response.MyStockParentWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

class MyStockParentItemView(context: Context, callbacks: WidgetCallbacks): BaseWidget<MyStockParentCardView, MyStockParentWidgetConfig>(context) {
    override fun createView(context: Context): MyStockParentCardView {
        val widgetView = MyStockParentCardView(context)
        val margin = context.resources.getDimension(R.dimen.margin_small).toInt()
        // The margin_small dimension, truncated to whole pixels, is stored on the card as a tag
        // under MARGIN_TAG_TYPE.
        widgetView.setTag(R.id.MARGIN_TAG_TYPE, DecorationMargin(margin))
        return widgetView
    }

    override fun getWidgetType(): String = WidgetType.MY_STOCKS_PARENT_WIDGET.type

    /**
     * Casts widgetView to the card type and hands it the constructor's callbacks.
     */
    init {
        (widgetView as MyStockParentCardView).viewListener = callbacks
    }

}
