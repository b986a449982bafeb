/*
 * Shows a transactions widget inside a parent portfolio fragment, configured by the widget id,
 * URL, tab position, page name and event name in the fragment's arguments. onViewCreated builds a
 * TransactionWidgetDelegate, starts its spinner, fetches the widget through
 * PortfolioTradesViewModel, sends that model's liveData to TransactionWidgetUpdater and registers
 * TradeEventReceiver for three actions, which onDestroyView unregisters. Choosing an option
 * rewrites the selection flags, rebinds the config and calls loadOptionTrades. That call swaps in
 * a per-option category view model whose states reach the widget. Refreshes raise requestCount,
 * clear liveData and hand off to the parent's view model by tab position.
 */
package miniapp.portfolio.transactions

import app.pagemodel.ProfileCollapsingWidgetConfig
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsHelper
import app.actionmodel.CardsListWidgetConfig
import app.actions.BaseFeatureFragment
import app.actions.FeatureBaseActivity
import broadcast.LocalBroadcastHelper
import app.databinding2.ForeignStocksTradesListBinding
import app.investments.stockdetail.CtaNavigator
import app.investments.stockdetail.PortfolioTracker
import app.investments.stockdetail.UsStocksPortfolioViewModel
import app.miniapp.widgets.TransactionListener
import app.miniapp.widgets.TransactionWidgetDelegate
import app.video.VideoPlaybackHelper
import app.widget.WidgetsDataSource
import app.widget2.SelfieWidgetConfig
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioTransactionWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.TransactionsOptionData
import com.raltanex.common.indwidget.ralvitia.model.TransactionsOptionParent
import com.raltanex.common.indwidget.ralvitia.view.MiniAppPortfolioTransactionWidgetView
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.Request
import com.raltanex.common.model.ShareAppContentData
import com.raltanex.common.model.UserCacheData
import com.raltanex.common.model.WidgetValidationData
import com.raltanex.common.model.dashboard.PortfolioToggleResponse
import com.raltanex.common.story.model.StoryAction
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import com.raltanex.core.BaseApplication
import java.util.Date
import validation.observeWith
import app.common.view.LambdaViewModelFactory
import app.config.WidgetConfig

class TradeListFragment : BaseFeatureFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding!! in onViewCreated depends
     * on onCreateView running first.
     */
    private var binding: ForeignStocksTradesListBinding? = null
    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when the fragment has no
     * arguments at all.
     */
    private val widgetId: Int? by lazy {
        arguments?.getInt("widget_id")
    }
    private val eventName: String? by lazy {
        arguments?.getString("event_name")
    }
    internal val widgetUrl: String? by lazy {
        arguments?.getString("widget_url")
    }
    /**
     * Like widgetId, this becomes 0 rather than null when arguments exist without the key.
     */
    internal val tabPosition: Int? by lazy {
        arguments?.getInt("tab_position")
    }
    /**
     * Compared in loadOptionTrades to choose which URL a category view model gets.
     */
    val pageName: String by lazy {
        arguments?.getString("page_name") ?: ""
    }
    var widgetConfig: MiniAppPortfolioTransactionWidgetConfig? = null
    private val optionViewModel: PortfolioTradesViewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory(TradesDependenciesProvider(this))
        ).get(PortfolioTradesViewModel::class.java)
    }
    /**
     * Null until the first option is chosen, and replaced on each later choice, so onRetry and
     * isEmpty have no effect before then.
     */
    private var listViewModel: UsStocksPortfolioTradesCategoryViewModel? = null

    /**
     * Scoped to the parent fragment, so it is shared with the parent; requireParentFragment throws
     * if this fragment has no parent.
     */
    internal val tradeViewModelFactory: UsStocksPortfolioViewModel by lazy {
        ViewModelProvider(
            requireParentFragment(),
            LambdaViewModelFactory(ViewModelDependencyProvider(this))
        ).get(UsStocksPortfolioViewModel::class.java)
    }

    /**
     * Assigned in onViewCreated; until then, the safe calls made through it do nothing.
     */
    var transactionWidgetPresenter: TransactionWidgetDelegate? = null

    var selectedOption: String = ""
    /**
     * Ignores emissions once detached from an activity. Each category state goes to the widget.
     */
    private val liveDataObserver = Observer<ViewState> { state ->
        activity ?: return@Observer
        transactionWidgetPresenter?.bindViewList(state)
    }
    /**
     * Built with the application context and passed to CtaNavigator as its tracker.
     */
    private val viewModelFactory: PortfolioTracker by lazy {
        PortfolioTracker(requireActivity().application)
    }

    /**
     * Created on the first handled CTA, and the cast requires the host activity to be a
     * FeatureBaseActivity.
     */
    private val actionHandler by lazy {
        CtaNavigator(
            activity as FeatureBaseActivity,
            viewModelFactory,
            null
        )
    }

    /**
     * A single instance is registered for all three actions, and onReceive branches on the action.
     */
    private val refreshReceiver by lazy { TradeEventReceiver(this) }

    private val tradeWidgetListener = object : TransactionListener {
        override fun onCtaClicked(cta: Cta?) { actionHandler.handleCta(cta, false) }

        override fun onStockClicked(option: String) {
            // Options are rebuilt with isSelected true only where identifier equals this value.
            // For example, with options A and B, choosing B gives A false and B true.
            selectedOption = option
            // Items that are not TransactionsOptionParent pass through unchanged. A missing
            // viewList is stored as an empty list, provided widgetData exists.
            val updatedViewList = widgetConfig?.widgetData?.viewList?.map {
                if (it is TransactionsOptionParent) {
                    val newList = mutableListOf<TransactionsOptionData>()
                    it.data?.forEach { option ->
                        newList.add(
                            TransactionsOptionData(
                                label = option.label,
                                isSelected = option.identifier == selectedOption,
                                selection = option.selection,
                                unSelection = option.unSelection,
                                identifier = option.identifier
                            )
                        )
                    }
                    return@map TransactionsOptionParent(newList)
                } else {
                    return@map it
                }
            } ?: arrayListOf()
            widgetConfig?.widgetData?.viewList = updatedViewList
            transactionWidgetPresenter?.bindConfig(widgetConfig)
            // The filter defaults to the first option, and the last option with a matching
            // identifier replaces it. If there are no filter options, no trades are loaded.
            var filterOption = widgetConfig?.widgetData?.filterOptions?.firstOrNull()
            widgetConfig?.widgetData?.filterOptions?.forEach {
                if (it.identifier == option) {
                    filterOption = it
                }
            }
            filterOption?.let {
                loadOptionTrades(option, it)
            }
        }

        override fun onRetry() {
            // Reloads only when a widget id exists and a category view model has already been
            // created.
            widgetId?.let { listViewModel?.fetchPage() }
        }

        override fun isEmpty(): Boolean {
            // Reports the current category model's loading flag, or false before any option has
            // been loaded.
            return listViewModel?.loading ?: false
        }

        override fun onRefresh() = this@TradeListFragment.onRefresh()

    }

    /**
     * Every callback is empty except triggerCta, which sends the CTA to the same handler the
     * transaction listener uses.
     */
    private val noOpWidgetListener = object : WidgetCallbacks {
        override fun scrollToPosition(position: Int) {}

        override fun setRefreshing(style: Boolean) {}

        override fun getVideoPlaybackHelper(): VideoPlaybackHelper? = null

        override fun onWidgetUpdated(
            config: WidgetConfig?,
            startPageData: ProfileCollapsingWidgetConfig?
        ) {}

        override fun onCtaClicked(cta: Cta?, closePage: Boolean) {}

        override fun triggerCta(
            data: Cta?,
            textToBeCopied: String,
            isShouldPerformAction: Boolean,
            eventMap: Map<String, Any?>?,
            fallback: Cta?
        ) {
            actionHandler.handleCta(data, false)
        }

        override fun openCta(data: Cta?) {}

        override fun onCtaSuccess(cta: Cta?) {}

        override fun onCtaFailed(cta: Cta?) {}

        override fun onCtaDismissed(cta: Cta?) {}

        override fun onCtaCancelled(cta: Cta?) {}

        override fun onCtaLongPressed(cta: Cta?) {}

        override fun onCtaLoaded(cta: Cta?) {}

        override fun onCtaFallback(
            cta: Cta?,
            errorMessage: String?,
            fallback: Cta?
        ) {}

        override fun showMessage(
            message: String?,
            title: String?,
            cta: Cta?
        ) {}

        override fun showValidationErrors(widgetErrors: List<WidgetValidationData>?) {}

        override fun updateWidgetParams(
            widgetConfig: WidgetConfig?,
            params: Map<String, String>?
        ) {}

        override fun saveUserCache(list: List<UserCacheData>?) {}

        override fun onPortfolioOptionSelected(option: PortfolioToggleResponse.Option?) {}

        override fun onCountUpdated(count: Int?) {}

        override fun clearWidgets() {}

        override fun onPageAction(actionData: SelfieWidgetConfig) {}

        override fun openStory(data: StoryAction?) {}

        override fun toggleCta(
            pollingResponse: Cta,
            isHighlight: Boolean
        ) {}

        override fun navigateBack() {}

        override fun sendRequest(request: Request) {}

        override fun shareContent(data: ShareAppContentData?) {}

        override fun onCtaReplaced(
            buttonData: Cta,
            cta: Cta?
        ) {}

        override fun onCtaHighlighted(cta: Cta?) {}

        override fun updateWidgetDates(
            config: WidgetConfig,
            fromDate: Date?,
            toDate: Date?,
            dateUpdatedAt: Date?
        ) {}

        override fun showNotificationBanner(
            customNotificationData: CustomNotificationBannerData?
        ) {}

        override fun setPadding(
            paddingLeft: Int?,
            paddingRight: Int?,
            paddingTop: Int?,
            paddingBottom: Int?
        ) {}

        override fun onNavigate(config: CardsListWidgetConfig?) {}

        override fun showProgress() {}

        override fun hideProgress() {}

        override fun showCtaDetails(
            details: CtaDetails?
        ) {}

        override fun openCtaWithParams(data: Cta?, params: Map<String, Any?>?, setSourceInHeader: Boolean) {}
    }


    /**
     * Keeps the binding for onViewCreated and returns its root view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ForeignStocksTradesListBinding.inflate(inflater, container).also {
        binding = it
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Balances the three registrations in onViewCreated, and then drops the binding so the
        // destroyed view is no longer referenced.
        LocalBroadcastHelper.getInstance(requireContext()).unregisterReceiver(refreshReceiver)
        binding = null
    }

    fun onRefresh() {
        // Refreshes are skipped while the fragment is hidden or paused. The receiver's refresh
        // branch does not make this check.
        if (!isVisible || !isResumed) return

        (transactionWidgetPresenter?.widgetView as? MiniAppPortfolioTransactionWidgetView)?.setRefreshing(true)
        getViewModel().requestCount++
        getViewModel().liveData.value = null
        tabPosition?.let { tradeViewModelFactory.postSwipeRefresh(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created before the spinner call and the data loading, so those calls have a widget to
        // act on.
        transactionWidgetPresenter = TransactionWidgetDelegate(
            binding!!.miniAppTradeListForeignStocksWidget,
            transactionListener = tradeWidgetListener,
            viewListener = noOpWidgetListener
        )

        (transactionWidgetPresenter?.widgetView as? MiniAppPortfolioTransactionWidgetView)?.setRefreshing(true)

        // Requests page 1 here, whereas the receiver's refetch passes a null page.
        widgetId?.let{ getViewModel().fetchWidgetById(widgetId = it, pageNo = 1, url = widgetUrl) }
        eventName?.let {
            AnalyticsHelper.trackFragmentPairs(this, it, arrayOf())
        }
       // Bound to the view lifecycle, so updates stop when the view is destroyed.
       getViewModel().liveData.observeWith(viewLifecycleOwner, TransactionWidgetUpdater(this))
        // Each action gets its own registration of the same receiver.
        LocalBroadcastHelper.getInstance(requireContext()).registerReceiver(refreshReceiver, IntentFilter("intent_broadcast_added_trade"))
        LocalBroadcastHelper.getInstance(requireContext()).registerReceiver(refreshReceiver, IntentFilter("intent_broadcast_trade_refresh"))
        LocalBroadcastHelper.getInstance(requireContext()).registerReceiver(refreshReceiver, IntentFilter("INTENT_PAYMENT_COMPLETED"))


    }

    /**
     * Exposes the view model and widget id to TradeEventReceiver, which works through these
     * accessors.
     */
    internal fun getViewModel() = optionViewModel

    internal fun getWidgetId() = widgetId

    internal companion object {
        /**
         * Used as the widget id for a category view model when the arguments provide none.
         */
        internal const val defaultValue = 0
    }

    // Each option identifier gets its own keyed category view model
    internal fun loadOptionTrades(identifier: String, filterOptions: TransactionsOptionData?) {
        // The previous category model is detached first, so its later emissions no longer reach
        // the widget.
        listViewModel?.viewStateLiveData?.removeObserver(liveDataObserver)
        // The crypto dashboard page always uses the widget URL. Other pages use the option's URL.
        // A missing URL becomes an empty string.
        val url = if( pageName == "v2_crypto_app_dashboard_page") widgetUrl.orEmpty() else filterOptions?.url.orEmpty()
        // The key is the option identifier, so returning to an option reuses its stored view
        // model. The URL and widget id from when that model was first created stay in use.
        listViewModel = ViewModelProvider(this, PortfolioTradesCategoryViewModelFactory(requireActivity().application,WidgetsDataSource(requireActivity().application as BaseApplication),widgetId ?: defaultValue,url)).get(identifier, UsStocksPortfolioTradesCategoryViewModel::class.java)
        // viewLifecycleOwner throws if no view exists, so this must run after onCreateView.
        listViewModel?.viewStateLiveData?.observe(viewLifecycleOwner, liveDataObserver)
        // Passes the current request counter, so a category load follows the refreshes counted so
        // far.
        listViewModel?.setCategory(getViewModel().requestCount,identifier,"")
    }
}
