/*
 * Shows a pull-to-refresh list in a three-column grid and fills it from a
 * MiniAppPortfolioExploreWidgetConfig. Assigning `listener` does the setup: it builds callback
 * objects that forward clicks to that listener, configures the RecyclerView, registers one view
 * delegate per item class and installs a new DelegatingAdapter. `render` then turns either
 * `fdData` or `viewList` into a flat item list and pushes it to the adapter, and
 * `setTopStocksData` swaps matching items in place. `lifecycle` must be assigned before a non-null
 * `listener`, because the setup dereferences it with `!!`. Until a listener is set, the adapter is
 * null and every list update is skipped.
 */
package com.raltanex.common.indwidget.ralvitia.view

import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.miniapp.widgets.InfoIconListener
import app.miniapp.widgets.MastHeadActionListener
import app.actionmodel.CardsListWidgetConfig
import app.widget.delegate.CarouselWidgetDelegate
import app.dashboard.investments.DashboardInvestmentsDelegate
import app.ui.binding.MiniAppPortfolioExploreBinding
import app.explore.widgets.BottomCtaViewHolder
import app.explore.widgets.FdBannerViewHolder
import app.explore.widgets.FdDetailViewHolder
import app.explore.widgets.InvestmentWidgetHolder
import app.explore.widgets.SearchViewHolder
import app.explore.widgets.StockHeaderViewHolder
import app.explore.widgets.StockIndexCardViewHolder
import app.explore.widgets.WidgetContainerViewHolder
import app.explore.widgets.ZeroStateViewHolder
import ralvitia.adapter.InfoBannerViewHolder
import app.insights.widget.InsightsWidgetDelegate
import app.widgets.progressnudge.ProgressNudgeWidgetDelegate
import refresh.AuthCallback
import app.widget2.SelfieWidgetConfig
import app.cards.MarginItemDecoration
import app.cards.setRefreshColors
import app.video.VideoPlaybackHelper
import app.viewutil.ViewFinder
import app.common.view.hide
import app.common.view.setItems
import app.common.view.show
import app.config.WidgetConfig
import app.config.WidgetRenderer
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.indwidget.ralvitia.insightsWidget.model.InsightsWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioExploreWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.StockCategoryDataWidget
import com.raltanex.common.indwidget.ralvitia.model.StockListDataItemWidget
import com.raltanex.common.indwidget.ralvitia.model.TrendingStocksDataWidget
import com.raltanex.common.indwidget.ralvitia.model.WhatIfInvestedDataWidget
import com.raltanex.common.indwidget.ralvitia.viewholders.exploreviewholder.MiniAppPortfolioExploreGridViewHolder
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.Request
import com.raltanex.common.model.ShareAppContentData
import com.raltanex.common.model.UserCacheData
import com.raltanex.common.model.WidgetValidationData
import com.raltanex.common.model.dashboard.PortfolioToggleResponse
import com.raltanex.common.story.model.StoryAction
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import com.raltanex.core.indwidget.model.WidgetConfigSpacingData
import feature.stocks.ui.usminiapp.model.InfoIconData
import feature.stocks.ui.usminiapp.model.InvestmentDataTemplateProperties
import `in`.raltanex.R
import java.util.Date

class MiniAppPortfolioExploreWidgetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), WidgetRenderer<MiniAppPortfolioExploreWidgetConfig>, LifecycleObserver {
    companion object {
       const val DEFAULT_INDEX= 0
    }

    /**
     * Stays null until a non-null `listener` is assigned; every use goes through `?.`, so earlier
     * `render` or `setTopStocksData` calls change nothing in the list.
     */
    private var adapter: DelegatingAdapter? = null
    /**
     * Built in the `listener` setter and handed only to the delegates that take widget callbacks.
     */
    private var widgetListener: WidgetCallbacks? = null
    private var infoIconListener: InfoIconListener?=null
    /**
     * Inflated without a parent on first access, which happens in `init` through `addView`. If the
     * list child is missing, it throws with the resource name in the message. The root is cast to
     * SwipeRefreshLayout and passed twice, as both the root and the refresh view.
     */
    private val binding: MiniAppPortfolioExploreBinding by lazy {
        val view = LayoutInflater.from(context).inflate(R.layout.view_us_stock_explore_widget, null, false)
        val allExploreList: RecyclerView = ViewFinder.findChildView(view, R.id.allExploreList)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.allExploreList)
            )
        val layout = view as SwipeRefreshLayout
        MiniAppPortfolioExploreBinding(layout, allExploreList, layout)
    }
    /**
     * Each read builds a new manager, so every assignment to the list gets its own instance. The
     * lookup asks the adapter for the view type at layout time; with no adapter it gets -1, which
     * falls to a full row. Example: three adjacent items of type 333 take span 1 each and fill one
     * row of 3.
     */
    private val gridLayoutManager: GridLayoutManager
        get() {
            return GridLayoutManager(context, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Only view type 333 takes a single column, all others span the full row
                    override fun getSpanSize(position: Int): Int {
                        val viewType = adapter?.getItemViewType(position) ?: -1
                        return when (viewType) {
                            // Spans the full width of 3, the same width the else branch gives.
                            241, 242 -> 3
                            333 -> 1
                            else -> 3
                        }
                    }
                }
            }
        }
    /**
     * Each assignment stores the value and registers this view as an observer on it. The stored
     * value is later passed as the lifecycle owner to four delegates in the `listener` setter.
     */
    var lifecycle: Lifecycle? = null
        set(value) {
            field = value
            lifecycle?.addObserver(this)
        }
    /**
     * Assigning null only stores null and returns, leaving the earlier callbacks, adapter and
     * decorations in place. Each non-null assignment repeats the whole setup, including adding
     * another item decoration and replacing the adapter.
     */
    var listener: MastHeadActionListener? = null
        set(ex) {
            field = ex
            if (ex == null) return
            // Only the CTA and stock clicks are forwarded, and `showInfoIcon` does nothing. The
            // property `listener` is read at call time, so a later reassignment receives the
            // forwarded clicks.
            infoIconListener = object : InfoIconListener{
                override fun showInfoIcon(data: InfoIconData) {
                }

                override fun onCtaClicked(cta: Cta?) {
                    listener?.onCtaClicked(cta)
                }

                override fun onStockClicked(symbol: String) {
                    listener?.onStockClicked(symbol)
                }
            }
            // Of the callback methods, only `triggerCta` forwards anything. The rest are empty,
            // and `getVideoPlaybackHelper` returns null.
            widgetListener = object : WidgetCallbacks {
                override fun navigateBack() {
                }

                override fun onCtaClicked(cta: Cta?, shouldPerformAction: Boolean) {
                }

                override fun triggerCta(
                    cta: Cta?,
                    textToBeCopied: String,
                    isAuth: Boolean,
                    params: Map<String, Any?>?,
                    originCta: Cta?
                ) {
                    // A null CTA is dropped; the copied text, auth flag, params and origin CTA are
                    // not used.
                    if (cta == null) return
                    listener?.onCtaClicked(cta)
                }

                override fun onCtaHighlighted(cta: Cta?) {
                }

                override fun onCtaDismissed(cta: Cta?) {
                }

                override fun onCtaReplaced(buttonData: Cta, cta: Cta?) {
                }

                override fun toggleCta(pollingResponse: Cta, shouldFallback: Boolean) {
                }

                override fun getVideoPlaybackHelper(): VideoPlaybackHelper? = null

                override fun onCtaFallback(cta: Cta?, source: String?, originCta: Cta?) {
                }

                override fun onCtaCancelled(cta: Cta?) {
                }

                override fun onCtaSuccess(cta: Cta?) {
                }

                override fun onCtaFailed(cta: Cta?) {
                }

                override fun onCtaLoaded(cta: Cta?) {
                }

                override fun updateWidgetParams(
                    widgetConfig: WidgetConfig?,
                    params: Map<String, String>?
                ) {
                }

                override fun updateWidgetDates(
                    config: WidgetConfig,
                    fromDate: Date?,
                    toDate: Date?,
                    headingDate: Date?
                ) {
                }

                override fun onPageAction(config: SelfieWidgetConfig) {
                }

                override fun setRefreshing(value: Boolean) {
                }

                override fun setPadding(top: Int?, bottom: Int?, left: Int?, right: Int?) {
                }

                override fun scrollToPosition(index: Int) {
                }

                override fun sendRequest(request: Request) {
                }

                override fun shareContent(data: ShareAppContentData?) {
                }

                override fun showMessage(title: String?, message: String?, cta: Cta?) {
                }

                override fun onCountUpdated(newCount: Int?) {
                }

                override fun clearWidgets() {
                }

                override fun saveUserCache(data: List<UserCacheData>?) {
                }

                // This is not an override, so it cannot be reached through a WidgetCallbacks
                // reference.
                fun updateWidgetConfig(widgetConfig: WidgetConfig?, data: Any?) {
                }

                override fun openCta(cta: Cta?) {
                }

                override fun onCtaLongPressed(cta: Cta?) {
                }

                override fun openCtaWithParams(
                    cta: Cta?,
                    params: Map<String, Any?>?,
                    shouldPerformAction: Boolean
                ) {
                }

                override fun showValidationErrors(data: List<WidgetValidationData>?) = Unit

                override fun showProgress() {
                }

                override fun hideProgress() {
                }

                override fun openStory(storyData: StoryAction?) {
                }

                override fun onNavigate(widgetConfig: CardsListWidgetConfig?) {
                }

                override fun onPortfolioOptionSelected(portfolioType: PortfolioToggleResponse.Option?) {
                }

                override fun showCtaDetails(cta: CtaDetails?) {
                }

                override fun showNotificationBanner(data: CustomNotificationBannerData?) {
                }

            }
            binding.allExploreList.layoutManager = gridLayoutManager
            with(binding) {
                // With no item animator, a `setItems` call swaps rows without change animations.
                allExploreList.itemAnimator = null
                allExploreList.layoutManager = gridLayoutManager
                // On the first assignment the adapter is still null here; the adapter created at
                // the end of this setter replaces it.
                allExploreList.adapter = adapter
                allExploreList.isNestedScrollingEnabled = true
            }
            // The map is keyed by each delegate's `itemClass`, so a repeated key keeps only the
            // delegate put last.
            val delegates = mutableMapOf<Any, ViewTypeDelegate<*, *>>().apply {
                SearchViewHolder.SearchAdapterDelegate(listener)
                    .let { delegate -> put(delegate.itemClass, delegate) }
                // `!!` is needed because `listener` is a mutable property with a custom setter and
                // cannot be smart-cast; it holds the non-null `ex` stored just above.
                ZeroStateViewHolder.ZeroStateDelegate(listener!!)
                    .let { delegate -> put(delegate.itemClass, delegate) }

                MiniAppPortfolioExploreGridViewHolder.StockListDelegate(
                    listener,
                    lifecycle
                )
                    .let { delegate -> put(delegate.itemClass, delegate) }

                StockHeaderViewHolder.StockHeaderAdapterDelegate(listener)
                    .let { delegate -> put(delegate.itemClass, delegate) }

                BottomCtaViewHolder.BottomCtaDelegate(listener)
                    .let { delegate -> put(delegate.itemClass, delegate) }

                InfoBannerViewHolder.InfoBannerAdapterDelegate(listener)
                    .let { delegate -> put(delegate.itemClass, delegate) }

                StockIndexCardViewHolder.StockIndexCardDelegate(
                    listener,
                    lifecycle
                ).let { delegate -> put(delegate.itemClass, delegate) }

                // This delegate takes the info-icon callbacks instead of the masthead listener,
                // with fixed margins of top 4, start 12, end 4 and bottom 0.
                InvestmentWidgetHolder.InvestmentWidgetAdapterDelegate(
                    infoIconListener,
                    topMargin = 4, startMargin = 12, endMargin = 4, bottomMargin = 0
                )
                    .let { delegate -> put(delegate.itemClass, delegate) }

                WidgetContainerViewHolder.WhatsNewDataDelegate(listener!!)
                    .let { delegate -> put(delegate.itemClass, delegate) }

                FdDetailViewHolder.FdDetailDelegate(listener)
                    .let { delegate -> put(delegate.itemClass, delegate) }

                FdBannerViewHolder.FdBannerDelegate(
                    listener, binding.allExploreList.context
                ).let { delegate -> put(delegate.itemClass, delegate) }

                // From here on, the delegates receive the widget callbacks, so their actions only
                // reach `listener` when they go through `triggerCta`.
                ProgressNudgeWidgetDelegate(widgetListener).let { delegate ->
                    put(delegate.itemClass, delegate)
                }
                // `lifecycle!!` throws NullPointerException if `listener` is set before
                // `lifecycle`, and the rest of the setup then stops.
                InsightsWidgetDelegate(
                    lifecycleOwner = lifecycle!!,
                    listener = widgetListener!!
                )
                    .let { delegate -> put(delegate.itemClass, delegate) }
                DashboardInvestmentsDelegate(widgetListener!!).let { delegate ->
                    put(delegate.itemClass, delegate)
                }
                CarouselWidgetDelegate(
                    lifecycleOwner = lifecycle!!,
                    listener = widgetListener!!
                )
                    .let { delegate -> put(delegate.itemClass, delegate) }
                selrotix.TopHoldingsDelegate()
                    .let { delegate -> put(delegate.itemClass, delegate) }
            }

            // The margins are all zero, with the first item's top removed. Index -1 appends the
            // decoration after any existing ones, and each non-null `listener` assignment adds one
            // more.
            binding.allExploreList.addItemDecoration(
                MarginItemDecoration(
                    left = 0,
                    right = 0,
                    bottom = 0,
                    top = 0,
                    removeFirstTop = true
                ),
                -1
            )
            // The new adapter starts empty, so items shown before a reassignment of `listener`
            // disappear until `render` runs again.
            adapter = DelegatingAdapter(delegates).also {
                binding.allExploreList.adapter = it
            }

        }

    /**
     * Reading `binding` here inflates the layout, then the refresh colours and the refresh
     * callback are attached once per view.
     */
    init {
        addView(binding.root)
        binding.swipeRefresh.setRefreshColors()
        binding.swipeRefresh.setOnRefreshListener(AuthCallback(this, 0))

    }


    /**
     * `fdData` is used only when `viewList` is null or empty and `fdData` has entries. A non-empty
     * `viewList` goes to the adapter as it is, and when both are empty the list is hidden. Each
     * `fdData` entry becomes a list, and the lists are flattened in order. Example: a stock
     * category with stocks [s1, null, s2], a what-if entry with null data and one other entry give
     * three items: two stock rows and the other entry.
     */
    override fun render(widgetConfig: MiniAppPortfolioExploreWidgetConfig) {
        with(binding) {
            if (widgetConfig.widgetData?.viewList.isNullOrEmpty() && widgetConfig.widgetData?.fdData.isNullOrEmpty().not()) {
                widgetConfig.widgetData?.fdData?.map {
                    when (it) {

                        is StockCategoryDataWidget -> {
                            // Null stocks are dropped and each remaining stock is wrapped in its
                            // own row item.
                            it.data?.stocksList.orEmpty()
                                .filterNotNull()
                                .map { StockListDataItemWidget(it) }
                        }
                        is WhatIfInvestedDataWidget->{
                            // Null data adds no item; otherwise the data object itself becomes the
                            // row.
                            if(it.data!=null){
                                listOf(it.data)
                            }else{
                                listOf()
                            }
                        }
                        is TrendingStocksDataWidget->{
                              if(it.data!=null){
                                  // Trending data is wrapped in an insights config with fixed
                                  // spacing values, so the insights delegate draws it.
                                  listOf(InsightsWidgetConfig(widgetData = it.data).apply {
                                      widgetSpacingData= WidgetConfigSpacingData(8, 8, 4, 4)
                                  })
                              } else{
                                  listOf()
                              }
                        }

                        else -> listOf(it)
                    }

                }?.flatMap { it }.orEmpty().let {
                    // A null result becomes an empty list, and the list is shown even when that
                    // list has no items.
                    allExploreList.show()
                    adapter?.setItems(it, null)
                }


            } else if (widgetConfig.widgetData?.viewList.isNullOrEmpty().not()) {
                allExploreList.show()
                adapter?.setItems(widgetConfig.widgetData?.viewList, null)
            } else {
                // The adapter's items are left as they were; only the list's visibility changes.
                allExploreList.hide()
            }
        }
    }

    /**
     * The payload is ignored, and a full render runs.
     */
    override fun renderWithPayload(widgetConfig: MiniAppPortfolioExploreWidgetConfig, payload: Any) {
        render(widgetConfig)
    }

    /**
     * Drives the pull-to-refresh spinner directly, independent of any refresh the user starts.
     */
    fun setProgressVisibility(visible: Boolean) {
            binding.swipeRefresh.isRefreshing = visible
    }

    /**
     * Replaces every current item that is an InvestmentDataTemplateProperties with `data` and
     * keeps all other items in their positions. Example: [A, P, B] becomes [A, data, B]. If no
     * item matches, the same items are submitted again, and nothing happens while the adapter is
     * null.
     */
    fun setTopStocksData(data: InvestmentDataTemplateProperties) {
        adapter?.let {
            val items = it.currentList
            items.map {
                when(it){
                   is InvestmentDataTemplateProperties-> data
                   else -> it
                }
            }.let {
                adapter?.setItems(it, null)
            }

        }

    }

    }
