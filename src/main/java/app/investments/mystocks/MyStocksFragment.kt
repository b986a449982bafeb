/*
 * Hosts a stock portfolio widget. onCreateView inflates the layout and builds
 * PortfolioWidgetBinding by hand. onViewCreated then wraps the widget view in a
 * MyStocksWidgetDelegate, requests the widget data by id, observes viewModel.liveData through
 * WidgetConfigHandler and registers TradeAddedReceiver for the "intent_broadcast_added_trade"
 * local broadcast. The mutable fields firstLoad, pageIndex and stocks are public so that
 * TradeAddedReceiver can reset paging before it refetches. Header clicks request further pages
 * through loadMore, and a refresh clears stocks and posts the tab position to a view model owned
 * by the parent fragment. onDestroyView unregisters the receiver and drops the binding, so binding
 * is non-null only between onCreateView and onDestroyView.
 */
package app.investments.mystocks

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import app.actions.BaseFeatureFragment
import app.actions.FeatureBaseActivity
import app.common.view.LambdaViewModelFactory
import app.investments.stockdetail.CtaNavigator
import app.investments.stockdetail.MiniAppDetailInfoBottomSheet
import app.investments.stockdetail.PortfolioTracker
import app.investments.stockdetail.UsStocksPortfolioViewModel
import app.miniapp.widgets.MastHeadListener
import app.miniapp.widgets.MyStocksWidgetDelegate
import `in`.raltanex.R
import com.google.android.material.button.MaterialButton
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.indwidget.ralvitia.view.MiniAppPortfolioMyStocksWidgetView
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.Request
import com.raltanex.common.model.ShareAppContentData
import com.raltanex.common.model.UsStockDataList
import com.raltanex.common.model.UserCacheData
import com.raltanex.common.model.WidgetValidationData
import com.raltanex.common.model.dashboard.PortfolioToggleResponse
import com.raltanex.common.story.model.StoryAction
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import analytics.AnalyticsHelper
import app.config.WidgetConfig
import app.databinding2.PortfolioWidgetBinding
import app.video.VideoPlaybackHelper
import app.widget2.SelfieWidgetConfig
import app.actionmodel.CardsListWidgetConfig
import app.pagemodel.ProfileCollapsingWidgetConfig
import feature.stocks.ui.usminiapp.model.InfoIconData
import java.util.ArrayList
import java.util.Date
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class MyStocksFragment : BaseFeatureFragment() {

    /**
     * Null only when the fragment has no arguments; a Bundle without "widget_id" yields 0, which
     * passes every null check below.
     */
    val widgetId by lazy { arguments?.getInt("widget_id") }
    private val eventName by lazy { arguments?.getString("event_name") }
    /**
     * As with widgetId, a missing key gives 0 rather than null whenever arguments exist.
     */
    private val tabPosition by lazy { arguments?.getInt("tab_position") }
    val widgetUrl by lazy {
        arguments?.getString("widget_url")
    }
    var presenter: MyStocksWidgetDelegate? = null
    var binding: PortfolioWidgetBinding? = null
    /**
     * onRefresh replaces this with a new empty list before asking for fresh data.
     */
    var stocks: List<UsStockDataList>? = ArrayList()
    var firstLoad = true
    /**
     * Next page for loadMore. It starts at 2 and rises on every header click, and
     * TradeAddedReceiver resets it to 2. Example: after a reset, one click calls loadMore(id, 2)
     * and leaves 3.
     */
    var pageIndex = 2
    /**
     * Passed to WidgetsStocksRepo as its pageName by WidgetViewModelFactory; falls back to an
     * empty string when the argument is absent.
     */
    val pageName by lazy { arguments?.getString("page_name") ?: "" }


    /**
     * Scoped to this fragment. It is created lazily, first in onViewCreated or on the first
     * callback that touches it.
     */
    val viewModel by lazy {
        val factory = ViewModelFactoryLambda(this)
        ViewModelProvider(this, LambdaViewModelFactory(factory)).get(TelviZoPortfolioMyStocksViewModel::class.java)
    }

    /**
     * Scoped to the parent fragment, so every child that asks the same owner for this class gets
     * one shared instance. requireParentFragment throws if this fragment is not nested, and only
     * onRefresh touches this property.
     */
    private val widgetViewModel by lazy {
        val factory = WidgetViewModelFactory(this)
        ViewModelProvider(requireParentFragment(), LambdaViewModelFactory(factory)).get(UsStocksPortfolioViewModel::class.java)
    }

    /**
     * Needs requireActivity, so the first access must come while the fragment is attached.
     */
    private val factory by lazy { PortfolioTracker(requireActivity().application) }
    /**
     * The host activity must be a FeatureBaseActivity (or null), or the cast throws on first use.
     */
    private val ctaHandler by lazy { CtaNavigator(activity as FeatureBaseActivity?, factory, null) }


    /**
     * Passed to MyStocksWidgetDelegate in onViewCreated; the widget calls back through these
     * methods.
     */
    private val callbacks = object : MastHeadListener {
        override fun onCtaClicked(cta: Cta?) {
            // A null CTA is ignored rather than passed to the navigator.
            cta ?: return
            ctaHandler.handleCta(cta, false)
        }

        override fun onRefresh() {
            this@MyStocksFragment.onRefresh()
        }

        override fun showInfoIcon(data: InfoIconData) {
            MiniAppDetailInfoBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable("data", data)
                }
                show(this@MyStocksFragment.childFragmentManager, MiniAppDetailInfoBottomSheet::class.java.simpleName)
            }
        }

        override fun onHeaderClicked() {
            if (widgetId == null) {
                return
            }
            // loadMore runs only while firstLoad is true, but pageIndex still grows on every
            // click, so a later load starts from the advanced page.
            if (firstLoad) {
                viewModel.loadMore(widgetId!!, pageIndex, widgetUrl = widgetUrl)
            }
            pageIndex++
        }

        // Reports the view model's loading flag to the widget.
        override fun isSectionExpanded(): Boolean {
            return viewModel.isLoading
        }

    }

    /**
     * Lazy so that one instance is both registered in onViewCreated and unregistered in
     * onDestroyView; unregistering needs that same object.
     */
    private val tradeAddedBroadcastReceiver by lazy { TradeAddedReceiver(this) }

    /**
     * Mostly no-ops. Only triggerCta does work, and showToast and onErrorWithCta defer to the
     * interface's default bodies.
     */
    private val widgetListener = object : WidgetCallbacks {
        override fun scrollToPosition(position: Int) {}
        override fun onPageAction(config: SelfieWidgetConfig) {}
        override fun onCountUpdated(count: Int?) {}
        override fun showToast(msg: String?) {
            super.showToast(msg)
        }

        override fun onNavigate(config: CardsListWidgetConfig?) {}
        override fun onWidgetUpdated(
            config: WidgetConfig?,
            startData: ProfileCollapsingWidgetConfig?,
        ) {
        }

        override fun updateWidgetDates(
            config: WidgetConfig,
            startDate: Date?,
            endDate: Date?,
            today: Date?,
        ) {
        }

        override fun showMessage(title: String?, description: String?, cta: Cta?) {}
        override fun sendRequest(request: Request) {}
        override fun getVideoPlaybackHelper(): VideoPlaybackHelper? {
            return null
        }

        override fun onCtaReplaced(buttonData: Cta, cta: Cta?) {}
        override fun onCtaHighlighted(cta: Cta?) {}
        override fun openStory(action: StoryAction?) {}
        override fun openCta(cta: Cta?) {}
        override fun showCtaDetails(ctaDetails: CtaDetails?) {}
        override fun onErrorWithCta(msg: String?, cta: Cta?) {
            super.onErrorWithCta(msg, cta)
        }

        override fun onCtaSuccess(cta: Cta?) {}
        override fun onCtaFailed(cta: Cta?) {}
        override fun onCtaCancelled(cta: Cta?) {}
        override fun showValidationErrors(errors: List<WidgetValidationData>?) {}
        override fun onCtaDismissed(cta: Cta?) {}
        override fun saveUserCache(list: List<UserCacheData>?) {}
        override fun navigateBack() {}
        override fun onCtaFallback(buttonData: Cta?, selectButtonInd: String?, cta: Cta?) {}
        override fun shareContent(data: ShareAppContentData?) {}
        override fun showNotificationBanner(data: CustomNotificationBannerData?) {}
        override fun onCtaLongPressed(buttonData: Cta?) {}
        override fun onCtaClicked(cta: Cta?, outgoingResp: Boolean) {}
        override fun clearWidgets() {}
        override fun triggerCta(
            cta: Cta?,
            textToBeCopied: String,
            outgoingResp: Boolean,
            extraData: Map<String, Any?>?,
            ctaSuccess: Cta?,
        ) {
            // textToBeCopied, extraData and ctaSuccess are dropped; only the CTA, possibly null,
            // reaches the navigator.
            ctaHandler.handleCta(cta,false)
        }

        override fun hideProgress() {
        }

        override fun dismissLoader() {}


        override fun onCtaLoaded(cta: Cta?) {}
        override fun setRefreshing(isRefreshing: Boolean) {}
        override fun setPadding(
            left: Int?,
            top: Int?,
            right: Int?,
            bottom: Int?,
        ) {
        }

        override fun onPortfolioOptionSelected(option: PortfolioToggleResponse.Option?) {}
        override fun openCtaWithParams(
            cta: Cta?,
            extraData: Map<String, Any?>?,
            outgoingResp: Boolean,
        ) {
        }

        override fun updateWidgetParams(config: WidgetConfig?, updatedParams: Map<String, String>?) {}
        override fun toggleCta(pollingResponse: Cta, outgoingResp: Boolean) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_mini_app_foreign_stocks_portfolio_my_stocks,
            container,
            false
        )
        // Tracks the view being looked up. It switches to the widget id once the button is found,
        // so the exception names the first view that is missing.
        var missingId = R.id.investNowButton
        view.findViewById<MaterialButton>(R.id.investNowButton)?.let { button ->
            missingId = R.id.miniAppMyForeignStocksWidget
            view.findViewById<MiniAppPortfolioMyStocksWidgetView>(R.id.miniAppMyForeignStocksWidget)?.let { widget ->
                binding = PortfolioWidgetBinding(view as ConstraintLayout, button, widget)


                return view
            }
        }
        // Reached only when either lookup returned null.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated, so each view lifetime holds exactly one
        // registration.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(tradeAddedBroadcastReceiver)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding!! relies on onCreateView having set it, which Android guarantees before
        // onViewCreated.
        presenter = MyStocksWidgetDelegate(
            binding!!.portfolioWidget,
            callbacks,
            listener = widgetListener
        )
        // Shows the refreshing state before the first fetch is started.
        presenter?.widgetView?.setRefreshing(true)

        // Without an id nothing is fetched and the widget keeps its refreshing state.
        if (widgetId != null) {
            viewModel.fetchWidgetDataById(
                widgetId!!,
                widgetUrl
            )
        }
        eventName?.let { name ->
            AnalyticsHelper.trackFragmentPairs(this, name, emptyArray(), false)
        }

        // distinctUntilChanged skips an emission equal to the previous one. The observer is bound
        // to viewLifecycleOwner, so it detaches with the view.
        viewModel.liveData.distinctUntilChanged()
            .observe(viewLifecycleOwner, WidgetConfigHandler(this))
        // Local broadcasts come only from inside this app process.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(tradeAddedBroadcastReceiver, IntentFilter("intent_broadcast_added_trade"))
    }

    fun onRefresh() {
        // Ignored unless the fragment is both visible and resumed.
        if (isVisible && isResumed) {
            presenter?.widgetView?.setRefreshing(true)
            stocks = ArrayList()

            // With no tab position the list is still cleared and refreshing shown, but no swipe
            // refresh is posted.
            tabPosition?.let {
                widgetViewModel.postSwipeRefresh(it)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
