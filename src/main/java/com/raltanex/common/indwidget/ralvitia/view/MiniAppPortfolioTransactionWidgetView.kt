/*
 * A pull-to-refresh transaction list widget whose DelegatingAdapter picks a view holder by item
 * class for zero state, pending and completed sections, stock details, options, empty categories
 * and progress nudges. Assigning viewListener builds the layout manager, spacing and adapter.
 * render loads the config's viewList, and bindViewList loads a ViewState while driving the refresh
 * spinner. Set listener before viewListener, since five delegates capture its value when the
 * adapter is built. Both render and bindViewList submit nothing until that adapter exists.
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
import callbacks.TransactionClickListener
import miniapp.portfolio.transactions.ViewState
import app.raltanex.callbacks.TransactionRefreshListener
import com.appsflyer.internal.a_2
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioTransactionWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.ui.binding.DoubleRefreshBinding
import app.common.view.invisible
import app.common.view.submitList
import app.common.view.visible
import `in`.raltanex.R
import app.miniapp.widgets.TransactionListener
import app.widgets.progressnudge.ProgressNudgeWidgetDelegate
import app.config.WidgetRenderer
import app.miniapp.holders.CategoryEmptyViewHolder
import app.miniapp.holders.CompletedHeaderViewHolder
import app.miniapp.holders.CompletedItemViewHolder
import app.miniapp.holders.PendingHeaderViewHolder
import app.miniapp.holders.StockDetailViewHolder
import app.miniapp.holders.TransactionsOptionViewHolder
import app.miniapp.holders.ZeroStateViewHolder
import app.cards.ConfigurableLoadMoreListener
import app.cards.MarginItemDecoration
import app.cards.setRefreshColors

class MiniAppPortfolioTransactionWidgetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), WidgetRenderer<MiniAppPortfolioTransactionWidgetConfig> {

    /**
     * Inflates with no parent and throws NullPointerException naming the id if rvTransactionList
     * is missing. The SwipeRefreshLayout root is passed twice. init touches this first, so
     * inflation happens during construction.
     */
    private val binding by lazy {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_us_stock_transaction_widget, null, false)
        val recycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvTransactionList)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.rvTransactionList)
            )
        val root = view as SwipeRefreshLayout
        DoubleRefreshBinding(root, recycler, root)
    }
    /**
     * Null until viewListener is assigned, and the safe calls in render and bindViewList drop any
     * items submitted before then.
     */
    private var adapter: DelegatingAdapter? = null
    var viewListener: WidgetCallbacks? = null
        set(value) {
            field = value
            // 4dp spacing between list items
            val itemSpace = a_2.a(binding.recycler, "getContext(...)", 4).toInt()
            binding.recycler.apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(MarginItemDecoration(top = itemSpace, bottom = 0, left = 0, right = 0))
                val delegates = mutableMapOf<Class<*>, ViewTypeDelegate<*, *>>()
                // The zero state, pending header, completed header, completed item and options
                // delegates take listener as it is at this moment. Stock detail and progress nudge
                // take value, and the empty category delegate takes no callback.
                val zeroStateDelegate = ZeroStateViewHolder.ZeroStateDelegate(listener)
                val pendingHeaderDelegate = PendingHeaderViewHolder.PendingHeaderDelegate(listener)
                val stockDetailDelegate = StockDetailViewHolder.StockDetailDelegate(value)
                val completedHeaderDelegate = CompletedHeaderViewHolder.CompletedHeaderDelegate(listener)
                val completedItemDelegate = CompletedItemViewHolder.CompletedItemDelegate(listener = listener)
                val optionsDelegate = TransactionsOptionViewHolder.TransactionsOptionDelegate(listener)
                val emptyCategoryItemDelegate = CategoryEmptyViewHolder.CategoryEmptyDelegate()
                val progressNudgeDelegate = ProgressNudgeWidgetDelegate(value)
                // The map is keyed by item class, so a delegate whose item class is already
                // present would overwrite the earlier entry.
                delegates[progressNudgeDelegate.itemClass] = progressNudgeDelegate
                delegates[zeroStateDelegate.itemClass] = zeroStateDelegate
                delegates[pendingHeaderDelegate.itemClass] = pendingHeaderDelegate
                delegates[stockDetailDelegate.itemClass] = stockDetailDelegate
                delegates[completedHeaderDelegate.itemClass] = completedHeaderDelegate
                delegates[completedItemDelegate.itemClass] = completedItemDelegate
                delegates[optionsDelegate.itemClass] = optionsDelegate
                delegates[emptyCategoryItemDelegate.itemClass] = emptyCategoryItemDelegate
                val delegatingAdapter = DelegatingAdapter(delegates)
                // Stores the adapter in this view's own field. Inside apply, the unqualified
                // adapter on the next line is the RecyclerView's property, which attaches the
                // adapter to the list.
                this@MiniAppPortfolioTransactionWidgetView.adapter = delegatingAdapter
                adapter = delegatingAdapter
            }
        }
    var listener: TransactionListener? = null

    @JvmName("getListenerOf") // the property listener holds the JVM name getListener
    fun getListener(): TransactionListener? = listener

    @JvmName("setListenerOf") // the property listener holds the JVM name setListener
    fun setListener(listener: TransactionListener?) {
        this.listener = listener
    }

    init {
        // The overrides read listener on every scroll callback. isLoading mirrors
        // listener.isEmpty() and is false when no listener is set, and loadMore calls onRetry.
        val loadMoreListener = object : ConfigurableLoadMoreListener(0) {
            override fun isLoading(): Boolean = listener?.isEmpty() ?: false

            override fun loadMore() {
                listener?.onRetry()
            }
        }
        addView(binding.root)
        binding.recycler.removeOnScrollListener(loadMoreListener)
        binding.recycler.addOnScrollListener(loadMoreListener)
    }

    /**
     * Turns off the pull-to-refresh gesture for this view.
     */
    fun disableRefresh() {
        binding.refresh.isEnabled = false
    }

    fun setRefreshing(value: Boolean) {
        binding.refresh.isRefreshing = value
    }

    /** Shows a trades category state: the spinner while it loads, then its items. */
    fun bindViewList(state: ViewState) {
        // The spinner follows showLoader even when items is null. A null items list leaves the
        // recycler's visibility and contents unchanged, so a list that render hid stays hidden.
        setRefreshing(state.showLoader)
        state.items?.let {
            binding.recycler.visible()
            // Each submission gets a new TransactionClickListener.
            adapter?.submitList(it, TransactionClickListener())
        }
    }

    /**
     * Sets the colors and a new TransactionRefreshListener on every render. A null widgetData or
     * viewList makes the list invisible, which keeps its layout space. Otherwise the list is shown
     * and given the items.
     */
    override fun render(widgetConfig: MiniAppPortfolioTransactionWidgetConfig) {
        binding.apply {
            refresh.setRefreshColors()
            refresh.setOnRefreshListener(TransactionRefreshListener(this@MiniAppPortfolioTransactionWidgetView))
            val widgetData = widgetConfig.widgetData
            if (widgetData?.viewList == null) {
                recycler.invisible()
            } else {
                recycler.visible()
                adapter?.submitList(widgetData?.viewList, TransactionClickListener())
            }
        }
    }

    /**
     * The payload is unused, so every update is a full render.
     */
    override fun renderWithPayload(widgetConfig: MiniAppPortfolioTransactionWidgetConfig, payload: Any) {
        render(widgetConfig)
    }
}
