/*
 * A pull-to-refresh list widget that shows portfolio stock rows through a DelegatingAdapter, whose
 * delegates pick a view holder by item class. Construction inflates the layout and adds a scroll
 * listener that passes load-more requests to the MastHeadListener. setViewListener then builds the
 * layout manager, spacing and adapter, and render pushes the config's viewList into that adapter.
 * Set listener before setViewListener, because the zero state, header and stock delegates capture
 * its value at that moment. render submits nothing until setViewListener has created the adapter.
 */
package com.raltanex.common.indwidget.ralvitia.view

import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.raltanex.callbacks.RefreshDispatcher
import com.appsflyer.internal.a_2
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioMyStocksWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import databinding.MyStocksBinding
import app.common.view.invisible
import app.common.view.submitList
import app.common.view.visible
import `in`.raltanex.R
import app.miniapp.widgets.MastHeadListener
import portfolio.explore.HeaderCtaViewHolder
import portfolio.explore.MyStockViewHolder
import portfolio.explore.PortfolioZeroStateViewHolder
import app.widgets.progressnudge.ProgressNudgeWidgetDelegate
import app.widgets.delegates2.DailyActivePotWidgetDelegate
import app.widgets.delegates2.DailyInActivePotWidgetDelegate
import app.config.WidgetRenderer
import app.cards.ConfigurableLoadMoreListener
import app.cards.MarginItemDecoration
import app.cards.setRefreshColors

class MiniAppPortfolioMyStocksWidgetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), WidgetRenderer<MiniAppPortfolioMyStocksWidgetConfig> {

    /**
     * Inflates with no parent and throws NullPointerException naming the id if rvActionList is
     * missing. The root is cast to SwipeRefreshLayout and passed twice. init touches this first,
     * so inflation happens during construction.
     */
    private val binding by lazy {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_us_stock_portfolio_my_stocks, null, false)
        val recycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvActionList)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.rvActionList)
            )
        val root = view as SwipeRefreshLayout
        MyStocksBinding(root, recycler, root)
    }
    /**
     * Null until setViewListener runs, and the safe call in render drops any items submitted
     * before then.
     */
    private var adapter: DelegatingAdapter? = null
    // The JVM names getViewListener/setViewListener belong to the functions below.
    @get:JvmName("viewListenerValue") @set:JvmName("assignViewListener")
    var viewListener: WidgetCallbacks? = null
    var listener: MastHeadListener? = null

    @JvmName("getListenerOf") // the property listener holds the JVM name getListener
    fun getListener(): MastHeadListener? = listener

    @JvmName("setListenerOf") // the property listener holds the JVM name setListener
    fun setListener(listener: MastHeadListener?) {
        this.listener = listener
    }

    fun getViewListener(): WidgetCallbacks? = viewListener

    /**
     * Each call installs a new LinearLayoutManager and a new adapter, so items submitted to the
     * previous adapter are not carried over here.
     */
    fun setViewListener(value: WidgetCallbacks?) {
        viewListener = value
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            // 4dp spacing between list items
            if (itemDecorationCount == 0) addItemDecoration(MarginItemDecoration(top = a_2.a(this, "getContext(...)", 4).toInt(), bottom = 0, left = 0, right = 0))
            val delegates = mutableMapOf<Class<*>, ViewTypeDelegate<*, *>>()
            // These three delegates take listener as it is now, so a later setListener does not
            // reach them. The three below take value, the WidgetCallbacks just assigned.
            val zeroStateDelegate = PortfolioZeroStateViewHolder.ZeroStateAdapterDelegate(listener)
            val headerCtaDelegate = HeaderCtaViewHolder.HeaderCtaDelegate(listener)
            val myStocksDelegate = MyStockViewHolder.MyStockDelegate(listener)
            val dailyActivePotDelegate = DailyActivePotWidgetDelegate(value)
            delegates[dailyActivePotDelegate.itemClass] = dailyActivePotDelegate
            val dailyInActivePotDelegate = DailyInActivePotWidgetDelegate(value)
            delegates[dailyInActivePotDelegate.itemClass] = dailyInActivePotDelegate
            val progressNudgeDelegate = ProgressNudgeWidgetDelegate(value)
            delegates[progressNudgeDelegate.itemClass] = progressNudgeDelegate
            // The map is keyed by item class, so a delegate whose item class is already present
            // would replace the earlier entry.
            delegates[zeroStateDelegate.itemClass] = zeroStateDelegate
            delegates[headerCtaDelegate.itemClass] = headerCtaDelegate
            delegates[myStocksDelegate.itemClass] = myStocksDelegate
            val delegatingAdapter = DelegatingAdapter(delegates)
            // Stores the adapter in this view's own field for render. Inside apply, the
            // unqualified adapter on the next line resolves to the RecyclerView's property, which
            // attaches the adapter to the list.
            this@MiniAppPortfolioMyStocksWidgetView.adapter = delegatingAdapter
            adapter = delegatingAdapter
        }
    }

    init {
        // The overrides read listener on every call, so a listener set after construction still
        // takes effect. With no listener, isLoading returns false and loadMore does nothing.
        val loadMoreListener = object : ConfigurableLoadMoreListener(0) {
            override fun isLoading(): Boolean = listener?.isSectionExpanded() ?: false

            override fun loadMore() {
                listener?.onHeaderClicked()
            }
        }
        addView(binding.root)
        binding.recycler.removeOnScrollListener(loadMoreListener)
        binding.recycler.addOnScrollListener(loadMoreListener)
    }

    fun setRefreshing(isRefreshing: Boolean) {
        binding.refresh.isRefreshing = isRefreshing
    }

    /**
     * Reapplies the colors and a new refresh listener on every render. A null widgetData or
     * viewList hides the list with invisible, which keeps its layout space. Otherwise the list is
     * shown and submitted with a null second argument.
     */
    override fun render(widgetConfig: MiniAppPortfolioMyStocksWidgetConfig) {
        binding.apply {
            refresh.setRefreshColors()
            refresh.setOnRefreshListener(RefreshDispatcher(this@MiniAppPortfolioMyStocksWidgetView, 0))
            val widgetData = widgetConfig.widgetData
            val stocks = widgetData?.viewList
            if (stocks == null) {
                recycler.invisible()
            } else {
                recycler.visible()
                adapter?.submitList(widgetData?.viewList, null)
            }
        }
    }

    /**
     * The payload is ignored, so every update is a full render.
     */
    override fun renderWithPayload(widgetConfig: MiniAppPortfolioMyStocksWidgetConfig, payload: Any) {
        render(widgetConfig)
    }

}
