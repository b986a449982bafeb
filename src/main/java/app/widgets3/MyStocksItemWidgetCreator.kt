/*
 * Builds a MyStocksItemCardWidgetView for MY_STOCK_ITEM_WIDGET. It passes in the callbacks,
 * lifecycle and item-selected handler, and tags the view with a margin for decoration.
 */
package app.widgets3

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import app.cards.DecorationMargin
import app.config.BaseWidget
import com.raltanex.common.indwidget.indstocks.config.MyStockItemWidgetConfig
import com.raltanex.common.indwidget.indstocks.views.MyStocksItemCardWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

class MyStocksItemWidgetCreator(
    context: Context,
    listener: WidgetCallbacks?,
    lifeCycle: Lifecycle?,
    onItemSelected: ((Int) -> Unit)?
) : BaseWidget<MyStocksItemCardWidgetView, MyStockItemWidgetConfig>(context) {
    /**
     * All three values are nullable and are assigned as given, so nulls are assigned too; each
     * cast expects the type createView builds.
     */
    init {
        (widgetView as MyStocksItemCardWidgetView).viewListener = listener
        (widgetView as MyStocksItemCardWidgetView).lifecycle = lifeCycle
        (widgetView as MyStocksItemCardWidgetView).onItemSelectedListener = onItemSelected
    }
    override fun createView(context: Context): MyStocksItemCardWidgetView {
        return MyStocksItemCardWidgetView(context).apply {
            // getDimension yields pixels, and toInt truncates them, so 4.75 becomes 4.
            val margin = context.resources.getDimension(R.dimen.padding_very_small).toInt()
            // Stored under the MARGIN_TAG_TYPE key, with zero for the first two sides and the
            // margin for the last two.
            setTag(
                R.id.MARGIN_TAG_TYPE, DecorationMargin(0, 0, margin, margin)
            )
        }
    }

    override fun getWidgetType(): String = WidgetType.MY_STOCK_ITEM_WIDGET.type
}
