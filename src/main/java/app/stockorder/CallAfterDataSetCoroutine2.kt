/*
 * Sets up the stock detail screen. It builds four delegate maps, each keyed by a delegate's item
 * class, wraps each map in a DelegatingAdapter stored on the fragment, and attaches these adapters
 * to one vertical and three horizontal recycler views. It then subscribes handlers to the view
 * model's LiveData streams for the view's lifecycle, sets the click and refresh listeners, and
 * registers the fragment's broadcast receiver for three local actions. Two delegate instances each
 * sit in two maps, so one object serves two lists. Every step that touches fragment.binding uses
 * !!, so calling this before the view binding exists throws.
 */
package app.stockorder

import android.content.IntentFilter
import androidx.recyclerview.widget.LinearLayoutManager
import app.cards.MarginItemDecoration
import app.common.format.numberToDp
import app.investments.stockdetail.FloatingDetailsWidgetAdapter
import app.investments.stockdetail.MiniAppDetailHeaderWidgetAdapter
import app.investments.stockdetail.MiniAppDetailPortfolioWidgetAdapter
import app.pagemodel.CommonCardWrapperDelegate2
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ixlenex.MastheadWidgetDelegate
import app.stocks.widgets2.MastHeadNoDematDelegate
import app.dradelix.DradeLixAdapterDelegate
import app.videowidget.VideoWidgetDelegate
import app.widget.delegate.BubbleSelectionWidgetAdapter
import app.widget.delegate.CommonImageWidgetDelegate
import app.widget.delegate.WelneZoDelegate
import app.widget.delegate.ToastWidgetDelegate
import app.widgets.delegates2.IndStockAnalysisButtonDelegate
import app.widgets.delegates2.StockDetailUserPortfolioDelegate
import app.widgets.progressnudge.ProgressNudgeWidgetDelegate
import app.miniapp.widgets.MastHeadAdapterDelegate
import app.profile.widget.LiveTickTextDelegate
import app.profile.widget.StoplossPositionDelegate
import app.homecarousel.HomeCarouselWidgetDelegate
import widgets.delegates.ReferralCalculatorDelegate
import dashboard.masthead.DashboardMastheadAdapter
import quarora.QuaroRaAdapterDelegate
import app.widgets.delegates.SuperSaverMastheadDelegate
import app.widgets.delegates.TitleSubtitleDelegate
import marketstatus.MarketStatusAdapterDelegate
import marketstatus.MarketStatusFlipAdapterDelegate
import zenrotro.SortAndFilterOptionDelegate
import elralor.MiniAppExploreListDelegate
import walletbalance.WalletBalanceAdapter
import widgets.FooterItemViewHolder
import widgets.IndStockEmptyViewWidgetDelegate
import widgets.StockDetailGraphDelegate
import widgets.StrategiesCardDelegate
import widgets.StrategyOptionDelegate
import widgets.StrategyOptionItemDelegate
import widgets.StrategyPredictionTitleDelegate
import selrotix.StockCompanyDetailDelegate
import com.raltanex.common.indwidget.profilewidgets.view.NavSectionViewHolder
import feature.stocks.ui.portfolio.domestic.stocks.detail.BroadcastReceiverRegistration
import androidx.lifecycle.Observer
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailFragment
import feature.stocks.ui.portfolio.domestic.stocks.detail.UiStateObserver
import broadcast.LocalBroadcastHelper

/**
 * Each delegate is stored under its own itemClass, so if two delegates reported the same class,
 * the later put would replace the earlier one. Most delegates get fragment.detailCtaListener or
 * the fragment itself as their callback target, and the lifecycle-aware ones also receive
 * fragment.lifecycle.
 */
fun callAfterDataSetCoroutine2(fragment: StockDetailFragment) {
    // This map backs the main vertical content list.
    val delegatesGlide = mutableMapOf<Class<out Any>, ViewTypeDelegate<out Any, *>>()

    StrategyOptionItemDelegate(fragment.detailCtaListener).apply {
        delegatesGlide[itemClass] = this
    }

    StrategiesCardDelegate(fragment.lifecycle, fragment.detailCtaListener).apply {
        delegatesGlide[itemClass] = this
    }

    StrategyOptionDelegate(fragment.detailCtaListener).apply {
        delegatesGlide[itemClass] = this
    }

    StrategyPredictionTitleDelegate(fragment.detailCtaListener).apply {
        delegatesGlide[itemClass] = this
    }

    StockDetailUserPortfolioDelegate(fragment).apply {
        delegatesGlide[itemClass] = this
    }
    StockDetailGraphDelegate(fragment.graphWidgetListener).apply {
        delegatesGlide[itemClass] = this
    }

    MiniAppDetailPortfolioWidgetAdapter(fragment.lifecycle).apply {
        delegatesGlide[itemClass] = this
    }
    MiniAppDetailHeaderWidgetAdapter().apply {
        delegatesGlide[itemClass] = this
    }
    MiniAppExploreListDelegate(fragment.graphWidgetListener, fragment.detailCtaListener).apply {
        delegatesGlide[itemClass] = this
    }

    FloatingDetailsWidgetAdapter().apply {
        delegatesGlide[itemClass] = this
    }

    MastheadWidgetDelegate(fragment.lifecycle, fragment.vm.lazyDependency.value, viewListener = fragment).apply {
        delegatesGlide[itemClass] = this
    }

    StockCompanyDetailDelegate(null).apply {
        delegatesGlide[itemClass] = this
    }

    BubbleSelectionWidgetAdapter(fragment).apply {
        delegatesGlide[itemClass] = this
    }

    ReferralCalculatorDelegate(fragment).apply {
        delegatesGlide[itemClass] = this
    }

    IndStockAnalysisButtonDelegate(fragment).apply {
        delegatesGlide[itemClass] = this
    }

    MastHeadNoDematDelegate(fragment).apply {
        delegatesGlide[itemClass] = this
    }

    DradeLixAdapterDelegate(fragment.lifecycle, fragment).apply {
        delegatesGlide[itemClass] = this
    }

    CommonCardWrapperDelegate2(fragment.lifecycle, fragment).apply {
        delegatesGlide[itemClass] = this
    }

    IndStockEmptyViewWidgetDelegate(fragment, fragment.detailCtaListener).apply {
        delegatesGlide[itemClass] = this
    }

    VideoWidgetDelegate(fragment.lifecycle, fragment).apply {
        delegatesGlide[itemClass] = this
    }

    TitleSubtitleDelegate(fragment).apply {
        delegatesGlide[itemClass] = this
    }

    // Kept in a local so the same instance can be added to the top list's map further down.
    val marketStatusFlipDelegate = MarketStatusFlipAdapterDelegate(fragment.lifecycle, fragment.detailCtaListener).apply {
        delegatesGlide[itemClass] = this
    }

    HomeCarouselWidgetDelegate(fragment.detailCtaListener).apply {
        delegatesGlide[itemClass] = this
    }
    WalletBalanceAdapter(fragment.lifecycle, fragment.detailCtaListener).apply {
        delegatesGlide[itemClass] = this
    }
    LiveTickTextDelegate(fragment.lifecycle, fragment.detailCtaListener).apply {
        delegatesGlide[itemClass] = this
    }

    QuaroRaAdapterDelegate(fragment.detailCtaListener).apply {
        delegatesGlide[itemClass] = this
    }
    StoplossPositionDelegate(fragment.lifecycle, fragment.detailCtaListener).apply {
        delegatesGlide[itemClass] = this
    }

    ToastWidgetDelegate(fragment.detailCtaListener).apply {
        delegatesGlide[itemClass] = this
    }

    SortAndFilterOptionDelegate(fragment.detailCtaListener).apply {
        delegatesGlide[itemClass] = this
    }

    MastHeadAdapterDelegate(fragment, fragment.detailCtaListener).apply {
        delegatesGlide[itemClass] = this
    }

    CommonImageWidgetDelegate(fragment.lifecycle, fragment.detailCtaListener).apply {
        delegatesGlide[itemClass] = this
    }

    // Kept in a local for reuse in the footer tab map below.
    val welneZoDelegate = WelneZoDelegate(fragment.lifecycle, fragment.detailCtaListener).apply { delegatesGlide[itemClass] = this }
    SuperSaverMastheadDelegate(fragment.detailCtaListener).apply {
        delegatesGlide[itemClass] = this
    }

    DashboardMastheadAdapter(fragment.detailCtaListener).apply {
        delegatesGlide[itemClass] = this
    }

    // The main list's adapter is stored on the fragment and attached to binding.recycler below.
    fragment.contentAdapter = DelegatingAdapter(delegatesGlide)

    // The footer and market status delegates are shared with the horizontal lists
    val tabDelegates = mutableMapOf<Class<out Any>, ViewTypeDelegate<out Any, *>>()
    // The footer list gets the CTA delegate from FooterItemViewHolder plus the shared
    // WelneZoDelegate.
    FooterItemViewHolder.CtaDelegate(fragment)
        .apply { tabDelegates[itemClass] = this }
    // The same WelneZoDelegate instance that sits in the main map is reused here, so the main
    // list and the tab list render footer CTAs through one object.
    tabDelegates[welneZoDelegate.itemClass] = welneZoDelegate
    fragment.footerAdapter = DelegatingAdapter(tabDelegates)

    val filterDelegates = mutableMapOf<Class<out Any>, ViewTypeDelegate<out Any, *>>()
    // The top list pairs the plain market status delegate with the flip delegate already
    // registered in the main map.
    MarketStatusAdapterDelegate(fragment.detailCtaListener)
        .apply { filterDelegates[itemClass] = this }
    filterDelegates[marketStatusFlipDelegate.itemClass] = marketStatusFlipDelegate
    fragment.topAdapter = DelegatingAdapter(filterDelegates)

    val sectionDelegates = mutableMapOf<Class<out Any>, ViewTypeDelegate<out Any, *>>()
    // The bottom list holds only the nav section delegate. It is given fragment.ctaDetailsListener
    // rather than the detailCtaListener used by most other delegates.
    NavSectionViewHolder.NavSectionAdapterDelegate(fragment.ctaDetailsListener)
        .apply { sectionDelegates[itemClass] = this }

    ProgressNudgeWidgetDelegate(fragment)
        .apply { delegatesGlide[itemClass] = this }

    fragment.bottomAdapter = DelegatingAdapter(sectionDelegates)

    // When the fragment has no activity, none of the four lists gets a layout manager or adapter.
    // The activity is the context for the layout managers and the dp conversion.
    fragment.activity?.let { context ->
        fragment.binding!!.recycler.apply {
            // The main list scrolls vertically and is not reversed, so the first item sits at the
            // top.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = fragment.contentAdapter
        }

        fragment.binding!!.recyclerView1.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = fragment.footerAdapter
            // The values 7 and 8 go through numberToDp and are truncated to whole pixels by toInt.
            // The vertical value is passed twice.
            val horizontalMargin = numberToDp(7, context).toInt()
            val verticalMargin = numberToDp(8, context).toInt()
            // An index of -1 appends this decoration after any decorations already on the list.
            addItemDecoration(MarginItemDecoration(0, horizontalMargin, verticalMargin, verticalMargin, false), -1)
        }

        fragment.binding!!.itemList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = fragment.topAdapter
        }

        fragment.binding!!.widgetList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = fragment.bottomAdapter
        }
    }

    // Every observer is bound to viewLifecycleOwner, so it stops receiving values and is removed
    // when the fragment's view is destroyed. The Observer SAM constructor accepts each handler
    // object as the (T) -> Unit function, so the handler's invoke gets every emitted value.
    fragment.activity?.let { context ->
        fragment.vm.apply {
            pageState.observe(fragment.viewLifecycleOwner, Observer(OrderResultHandler(fragment)))

            widgetsLiveData.observe(fragment.viewLifecycleOwner, Observer(OrderListConsumer(fragment)))

            uiState.observe(fragment.viewLifecycleOwner, Observer(UiStateObserver(fragment, context)))

            messageEvents.observe(fragment.viewLifecycleOwner, Observer(UrlOpenHandler(context)))
            broadcastEvents.observe(fragment.viewLifecycleOwner, Observer(BroadcastReceiverRegistration(fragment, context)))
            broadcastList.observe(fragment.viewLifecycleOwner, Observer(BroadcastListHandler(fragment)))
            // The banner stream comes from a second view model, obroViaViewModel, and its fetch is
            // triggered further down.
            fragment.obroViaViewModel.notificationLiveData.observe(fragment.viewLifecycleOwner, Observer(NotificationBannerHandler(fragment)))
        }
    }

    fragment.binding!!.iconContainer.setOnClickListener(PrimaryCtaClickListener(fragment))

    fragment.screenName = "JalleLio_StockPage_View"
    fragment.activity?.let { context ->
        if (fragment.vm.companyType.equals("us_stock_detail", ignoreCase = true)) {
            fragment.obroViaViewModel.fetchNotificationBannerMessage(fragment.vm.companyType)
        }
        // The same receiver is registered for all three actions, and only while an activity exists
        // to supply the context.
        val localBroadcastManager = LocalBroadcastHelper.getInstance(context)
        localBroadcastManager.registerReceiver(
            fragment.stockDetailBroadcastReceiver,
            IntentFilter("intent_broadcast_added_trade")
        )
        LocalBroadcastHelper.getInstance(context).registerReceiver(
            fragment.stockDetailBroadcastReceiver,
            IntentFilter("intent_broadcast_account_created")
        )
        LocalBroadcastHelper.getInstance(context).registerReceiver(
            fragment.stockDetailBroadcastReceiver,
            IntentFilter("intent_broadcast_added_fund")
        )
    }

    // The fragment itself handles pull-to-refresh callbacks.
    fragment.binding!!.swipeRefreshLayout.setOnRefreshListener(fragment)
}
