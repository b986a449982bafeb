/*
 * Shows a paged horizontal list of stock items from an explore-list config, adding each rendered
 * page onto the items already held. A scroll callback increments page and asks the view listener
 * for the next page. The adapter exists only once viewListener is assigned. Until then, render
 * updates stockItems but pushes nothing to a list.
 */
package app.raltanex.callbacks

import android.content.Context
import android.widget.FrameLayout
import app.miniapp.widgets.GraphWidgetListener
import app.share.delegate.DelegatingAdapter
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailExploreListWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.StockData
import ralvitia.adapter.StockViewHolder
import app.common.view.hide
import app.common.view.show
import app.common.view.updateList
import app.config.WidgetRenderer

class ElraLorListWidget(context: Context) : FrameLayout(context),
    WidgetRenderer<MiniAppDetailExploreListWidgetConfig> {

    private val bindingLazy = lazy(StockBindingFactory(context))
    private val binding get() = bindingLazy.value

    private val layoutManagerLazy = lazy(LinearLayoutManagerFactory(context))
    private val layoutManager get() = layoutManagerLazy.value

    init {
        addView(binding.rootLayout)
        // The callback holds this widget and reads page, widgetConfig and viewListener when the
        // list scrolls.
        val pagingCallback = ExplorePagingCallback(this)
        binding.recyclerView.removeOnScrollListener(pagingCallback)
        binding.recyclerView.addOnScrollListener(pagingCallback)
    }

    var widgetConfig: MiniAppDetailExploreListWidgetConfig? = null
    var page = 1
    var stockItems: ArrayList<StockData> = ArrayList()

    var viewListener: GraphWidgetListener? = null
        set(value) {
            field = value
            binding.recyclerView.run {
                isNestedScrollingEnabled = false
                val delegates = com.google.android.gms.internal.firebase_auth_api.a_2.h(
                    this, this@ElraLorListWidget.layoutManager
                )
                val stockDelegate = StockViewHolder.StockAdapterDelegate(value)
                delegates[stockDelegate.viewType] = stockDelegate
                // Each assignment builds a new adapter and stores it in the adapter field so
                // render can reach it.
                adapter = DelegatingAdapter(delegates)
                    .also { newAdapter -> this@ElraLorListWidget.adapter = newAdapter }
            }
        }

    var adapter: DelegatingAdapter? = null

    override fun render(widgetConfig: MiniAppDetailExploreListWidgetConfig) {
        this.widgetConfig = widgetConfig
        if (widgetConfig.widgetData?.data == null) {
            binding.listContainer.hide()
        } else {
            binding.listContainer.show()
        }
        val data = widgetConfig.widgetData?.data
        val id = widgetConfig.id
        val list = ArrayList<StockData>()
        // Every incoming item is stamped with this widget's id before it is stored.
        data?.forEach { stock -> stock.widgetId = id }
        // A new page is appended to the items already shown; a first page resets the adapter
        val (shouldReset, items) = if (data != null) {
            val newItems = data.toMutableList()
            val reset: Boolean
            // Example: with 10 items held, a page of 5 gives a 15-item list that is updated
            // without a reset. With none held, the 5 items reset the adapter.
            if (stockItems.size > 0) {
                list.addAll(stockItems)
                list.addAll(newItems)
                reset = false
            } else {
                list.addAll(newItems)
                reset = true
            }
            stockItems = list
            viewListener?.getCurrentStockClicked()
            reset to list
        } else {
            // With no data the adapter is cleared to an empty list, while stockItems keeps its
            // previous items.
            true to list
        }
        if (shouldReset) {
            adapter?.submitList(null)
            adapter?.updateList(items, null)
        } else {
            adapter?.updateList(items, null)
        }
    }

    override fun renderWithPayload(widgetConfig: MiniAppDetailExploreListWidgetConfig, payload: Any) {
        render(widgetConfig)
    }
}
