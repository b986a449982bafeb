/*
 * A RecyclerView that lays out credit card pay items in a grid. Assigning viewListener builds an
 * adapter around a single delegate that holds the listener, attaches it, turns off nested
 * scrolling and overscroll, and adds an edge padding decoration. render then sets the column count
 * and submits the items, but it submits nothing if no listener has been assigned yet.
 */
package app.widgets2

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cards.EdgePaddingDecoration
import app.common.format.numberToDp
import app.common.view.ViewUtils
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.creditcard.CreditCardPayWidgetConfig
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import galvotro.CreditCardPayAdapterDelegate

class GridWidgetView(context: Context) : RecyclerView(context, null, 0), WidgetRenderer<CreditCardPayWidgetConfig> {
    var widgetAdapter: DelegatingAdapter? =
        null

    var viewListener: WidgetCallbacks? = null
        set(value) {
            field = value
            // LinkedHashMap keeps insertion order; here it holds a single entry.
            val map = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
            val delegate = CreditCardPayAdapterDelegate(value)
            map.put(delegate.itemClass, delegate)
            this.widgetAdapter = DelegatingAdapter(map)
            this.setAdapter(this.widgetAdapter)
            this.setNestedScrollingEnabled(false)
            this.setOverScrollMode(OVER_SCROLL_NEVER)
            val margin = numberToDp(8,context).toInt()
            // The margin is 8 passed through numberToDp; an index of -1 appends the decoration
            // after any existing ones.
            this.addItemDecoration(EdgePaddingDecoration(margin, true, true), -1)
        }

    /**
     * Bind data to the widget
     */
    override fun render (widgetConfig: CreditCardPayWidgetConfig) {
        this.applySpacingDefaults(widgetConfig, defaultLeft = 16, defaultRight = 16, defaultTop = 16, bottomMargin = 16)
        // Without widgetProperties the method returns after spacing, leaving the grid and items
        // unchanged.
        val d = widgetConfig.widgetProperties?:return
        // A null gridCount gives one column, and a new GridLayoutManager is created on each
        // render. A gridCount of 0 would make GridLayoutManager throw, because its span count must
        // be at least 1.
        this.layoutManager = GridLayoutManager(context, (d.gridCount?:1))
        this.widgetAdapter?.let {
            ViewUtils.submitItems(it,d.creditCardPayItemList,null)
        }
    }

    override fun renderWithPayload(widgetConfig: CreditCardPayWidgetConfig, payload: Any) {
        // Only a payload of the config type re-renders, and the payload, not widgetConfig, is what
        // gets drawn.
        if (payload is CreditCardPayWidgetConfig) {
            render(payload)
        }
    }
}
