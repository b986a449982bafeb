/*
 * Shows selectable title/subtitle rows in a vertical list through a delegating adapter. The
 * constructor registers one SelectableItemDelegate keyed by its item class, with a
 * CarouselSelectionListener holding this view as its selection callback. It then installs a
 * divider, a vertical LinearLayoutManager and the adapter. Rendering stores the config, sets
 * padding and spacing to zero, pushes the row list to the adapter and scrolls to the top.
 */
package widgets3

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cards.DividerDecoration
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.widget.delegate.SelectableItemDelegate
import app.widget2.SelectableTitleSubtitleWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.common.view.updateItems as setListAndNotify
import app.config.WidgetRenderer
import app.config.applySpacing
import app.config.applyWidgetPadding

class WidgetRecyclerView(context: Context) : RecyclerView(context, null, 0),
    WidgetRenderer<SelectableTitleSubtitleWidgetConfig> {

    var viewListener: WidgetCallbacks? = null
    private var adapter: DelegatingAdapter? = null
    var config: SelectableTitleSubtitleWidgetConfig? = null

    init {
        val viewDelegates = mutableMapOf<Any, ViewTypeDelegate<*, *>>()
        SelectableItemDelegate(
            onItemSelected = CarouselSelectionListener(view = this)
        ).also {
            // The delegate registers under its own itemClass, so the map has exactly one entry.
            viewDelegates[it.itemClass] =  it
        }
        adapter = DelegatingAdapter(viewDelegates)

        addItemDecoration(DividerDecoration(context, false))
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        isNestedScrollingEnabled = true

        setAdapter(adapter)
    }

    override fun render(widgetConfig: SelectableTitleSubtitleWidgetConfig) {
        bindConfig(widgetConfig)
    }

    override fun renderWithPayload(widgetConfig: SelectableTitleSubtitleWidgetConfig, payload: Any) {
        // config is updated even when the payload is not a config; in that case nothing is
        // rebound.
        config = widgetConfig
        when (payload) {
            is SelectableTitleSubtitleWidgetConfig -> {
                bindConfig(payload)
            }
        }
    }

    private fun bindConfig(widgetConfig: SelectableTitleSubtitleWidgetConfig) {
        config = widgetConfig
        applyWidgetPadding(widgetConfig, 0, 0, 0, 0, this)
        applySpacing(widgetConfig, 0, 0, 0, 0)

        // The row list may be null, and null is passed as the second argument.
        adapter?.setListAndNotify(widgetConfig.radioTitleSubtitleWidgetData?.radioTitleSubtitleList, null)
        // Returns to the first row after each bind, so a new list does not open at the old scroll
        // position.
        scrollToPosition(0)
    }

}
