/*
 * Hosts a trades-list widget for the detail activity. onViewCreated builds a
 * TransactionWidgetDelegate, has the fragment-scoped view model fetch the widget config, and
 * observes it. Each config is bound to the delegate, and then a category identifier is picked.
 * When the config has an option group, that is the stored selection or else the group's first
 * option; otherwise it is the foreign-stocks constant. bindWidgetWithIdentifier then attaches an
 * activity-scoped category view model whose ViewState feeds the delegate's list. Widget CTAs go to
 * TelviZoDetailPageNavigator, and a TradeBroadcastReceiver listens for two local broadcast actions
 * while the view exists.
 */
package app.telvizo.detail

import feature.stocks.ui.usminiapp.miniusstocksdetail.TelviZoDetailFloatingTransactionViewModel
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.actions.BaseFeatureFragment
import app.actionmodel.CardsListWidgetConfig
import app.miniapp.widgets.TransactionListener
import app.miniapp.widgets.TransactionWidgetDelegate
import app.pagemodel.ProfileCollapsingWidgetConfig
import app.databinding2.ForeignStocksTradesListBinding
import app.investments.stockdetail.DeeplinkNavigator
import app.video.VideoPlaybackHelper
import app.widget.WidgetsDataSource
import app.widget2.SelfieWidgetConfig
import analytics.AnalyticsHelper
import miniapp.portfolio.transactions.PortfolioTradesCategoryViewModelFactory
import miniapp.portfolio.transactions.UsStocksPortfolioTradesCategoryViewModel
import miniapp.portfolio.transactions.ViewState
import app.common.view.LambdaViewModelFactory
import app.config.WidgetConfig

import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioTransactionWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.PortfolioTransactionData
import com.raltanex.common.indwidget.ralvitia.model.TransactionsOptionData
import com.raltanex.common.indwidget.ralvitia.model.TransactionsOptionParent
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

import feature.stocks.ui.usminiapp.miniusstocksdetail.TelviZoDetailActivity

import java.util.Date

class TelviZoDetailFragment : BaseFeatureFragment() {

    /**
     * Created in onViewCreated and nulled in onDestroyView, so listener calls that arrive after
     * the view is gone reach nothing through the safe calls.
     */
    private var widgetPresenter: TransactionWidgetDelegate?=null
    /**
     * Set in onCreateView and cleared in onDestroyView; onViewCreated dereferences it with !!, so
     * it must run after onCreateView.
     */
    private var binding: ForeignStocksTradesListBinding ?= null
    /**
     * Replaced on every bindWidgetWithIdentifier call; it comes from the activity's store under
     * the category identifier, so each category keeps its own instance.
     */
    private var widgetViewModel: UsStocksPortfolioTradesCategoryViewModel ?= null
    /**
     * Last config bound to the delegate; onStockClicked rewrites its viewList in place and binds
     * it again.
     */
    private var widgetConfig: MiniAppPortfolioTransactionWidgetConfig ?= null

    /**
     * Bundle.getInt yields 0 for a missing key, so this is null only when there are no arguments;
     * a missing key still triggers the fetch and passes the retry guard with 0.
     */
    val widgetId: Int? by lazy {
        arguments?.getInt(
            "widget_id"
        )
    }
    internal val widgetUrl: String? by lazy {
        arguments?.getString(
            "widget_url"
        )
    }
    internal val productId: String? by lazy {
        arguments?.getString(
            "product_id"
        )
    }
    private val eventName: String? by lazy {
        arguments?.getString(
            "event_name"
        )
    }
    /**
     * getBoolean yields false for a missing key; null only when the fragment has no arguments.
     */
    internal val prioritizeUrlOverWidgetId: Boolean? by lazy {
        arguments?.getBoolean(
            "shouldPrioritizeURLOverWidgetId"
        )
    }

    /**
     * Empty until an option group arrives or an option is chosen; once set, it survives config
     * updates, so a refreshed config keeps the chosen category.
     */
    private var selectedIdentifier : String = ""

    /**
     * ViewModelSupplier runs only when this fragment's store has no instance yet, so the repo and
     * use case are built once per store.
     */
    val viewModel: TelviZoDetailFloatingTransactionViewModel by lazy {
        ViewModelProvider(this,
            LambdaViewModelFactory(ViewModelSupplier(this))
        ).get(TelviZoDetailFloatingTransactionViewModel::class.java)
    }
    /**
     * A single observer instance, so bindWidgetWithIdentifier can detach it from the previous
     * category view model before attaching it to the next.
     */
    private val viewListObserver: Observer<ViewState> = Observer {
        widgetPresenter?.bindViewList(it)
    }

    private val tracker : DeeplinkNavigator by lazy {
        DeeplinkNavigator(requireActivity().application)
    }
    /**
     * The lazy value caches the activity seen on first use; if that is null, handleCta returns
     * early on every call. A host of another type throws on the cast.
     */
    private val navigator: TelviZoDetailPageNavigator by lazy {
        TelviZoDetailPageNavigator(activity as TelviZoDetailActivity?,tracker)
    }

    /**
     * Registered for two actions in onViewCreated; one unregisterReceiver call in onDestroyView
     * removes both registrations.
     */
    private val receiver : TradeBroadcastReceiver by lazy {
        TradeBroadcastReceiver(this)
    }

    private val widgetListener: TransactionListener=object : TransactionListener{
        override fun onCtaClicked(cta: Cta?) {
            navigator.handleCta(cta)
        }

        // Reports the category view model's loading flag, or false before any category is bound.
        override fun isEmpty(): Boolean {
            return widgetViewModel?.loading?:false
        }

        // Rebuilds the view list so that, in every option group, only options whose identifier
        // equals the chosen one are flagged selected. For example, with options A, B and C and a
        // click on B, the flags become false, true, false. Other entries are copied unchanged.
        override fun onStockClicked(identifier: String) {
            selectedIdentifier= identifier
            val viewList= mutableListOf<PortfolioTransactionData>()
            widgetConfig?.widgetData?.viewList?.forEachIndexed { index, viewData ->
                if(viewData is TransactionsOptionParent){
                    val options= mutableListOf<TransactionsOptionData>()
                    viewData.data?.forEach { option ->
                        options.add(TransactionsOptionData(option.label, option.identifier== identifier,option.selection,
                            option.unSelection,option.identifier))
                    }
                    viewList.add(TransactionsOptionParent(options))
                }else{
                    viewList.add(viewData)
                }
            }
            // Written back into the stored config so that later binds show the new selection.
            widgetConfig?.widgetData?.viewList= viewList
            widgetPresenter?.bindConfig(widgetConfig)
            // Switches the list to the chosen category after the header has been rebound.
            bindWidgetWithIdentifier(identifier)
        }

        override fun onRefresh() {

        }

        override fun onRetry() {
            // Without arguments there is no widget to refetch; otherwise the current category's
            // page is requested again.
            widgetId ?: return
            widgetViewModel?.fetchPage()
        }
    }

    /**
     * Of these callbacks, triggerCta reaches the navigator, onErrorWithCta and showToast pass to
     * WidgetCallbackDefaults, getVideoPlaybackHelper returns null, and the rest take no action.
     */
    private val widgetCallbacks: WidgetCallbacks=object : WidgetCallbacks{
        override fun clearWidgets() {

        }

        override fun dismissLoader() {

        }

        override fun getVideoPlaybackHelper(): VideoPlaybackHelper? {
            return null
        }

        override fun hideProgress() {

        }

        override fun navigateBack() {

        }

        override fun onCountUpdated(integer: Int?) {
        }

        override fun onCtaCancelled(cta: Cta?) {
        }

        override fun onCtaClicked(cta: Cta?, showLoader: Boolean) {

        }

        override fun onCtaDismissed(cta: Cta?) {

        }

        override fun onCtaFailed(cta: Cta?) {

        }

        override fun onCtaHighlighted(cta: Cta?) {

        }

        override fun onCtaLoaded(cta: Cta?) {

        }

        override fun onCtaReplaced(buttonData: Cta, cta: Cta?) {

        }

        override fun onCtaLongPressed(cta: Cta?) {
        }

        override fun onCtaSuccess(cta: Cta?) {

        }

        override fun onCtaFallback(cta: Cta?, source: String?, secondaryCta: Cta?) {

        }

        override fun onErrorWithCta(msg: String?, cta: Cta?) {
            WidgetCallbacks.WidgetCallbackDefaults.validateCtaPath(cta,msg,key="file")
        }

        override fun onNavigate(cardsListWidgetConfig: CardsListWidgetConfig?) {
        }

        override fun onPageAction(config: SelfieWidgetConfig) {

        }

        override fun onPortfolioOptionSelected(data: PortfolioToggleResponse.Option?) {

        }

        override fun onWidgetUpdated(widgetConfig: WidgetConfig?, collapsingWidgetConfig: ProfileCollapsingWidgetConfig?) {

        }

        override fun openCta(cta: Cta?) {

        }

        override fun openCtaWithParams(cta: Cta?, params: Map<String, Any?>?, isOtherFlow: Boolean) {

        }

        override fun openStory(storyActionModel: StoryAction?) {

        }

        override fun saveUserCache(cacheData: List<UserCacheData>?) {

        }

        override fun scrollToPosition(position: Int) {

        }

        override fun sendRequest(request: Request) {

        }

        override fun setPadding(left: Int?, top: Int?, right: Int?, bottom: Int?) {

        }

        override fun setRefreshing(refresh: Boolean) {

        }

        override fun shareContent(sharingData: ShareAppContentData?) {

        }

        override fun showCtaDetails(ctaDetails: CtaDetails?) {

        }

        override fun showMessage(title: String?, body: String?, cta: Cta?) {

        }

        override fun showNotificationBanner(notificationData: CustomNotificationBannerData?) {

        }

        override fun showToast(msg: String?) {
            WidgetCallbacks.WidgetCallbackDefaults.validateUrlSource(msg, source = "ExploreInvestmentTemplateV2WidgetView")

        }

        override fun showValidationErrors(validationData: List<WidgetValidationData>?) {

        }

        override fun toggleCta(pollingResponse: Cta, b: Boolean) {

        }

        // Only the CTA is used; the copy text, loader flag, params and callback CTA are ignored.
        override fun triggerCta(cta: Cta?, textToBeCopied: String, showLoader: Boolean, requestParams: Map<String, Any?>?, ctaCallback: Cta?) {
            navigator.handleCta(cta)
        }

        override fun updateWidgetDates(config: WidgetConfig, dateOneAsMillis: Date?, dateTwoAsMillis: Date?, dateThreeAsMillis: Date?) {

        }

        override fun updateWidgetParams(widgetConfig: WidgetConfig?, params: Map<String, String>?) {

        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept for onViewCreated, which builds the widget delegate from it.
        return ForeignStocksTradesListBinding.inflate(inflater,container).also { binding= it }.root
    }

    /**
     * Unregisters from both broadcast actions and drops the view references; the category observer
     * needs no removal because it is tied to the view lifecycle owner.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
        binding= null
        widgetPresenter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate receives both the list listener and the widget callbacks, which route CTAs
        // to the navigator.
        widgetPresenter= TransactionWidgetDelegate(binding!!.miniAppTradeListForeignStocksWidget,widgetListener,widgetCallbacks)
        widgetPresenter?.widgetView?.disableRefresh()
        // The spinner stays on until the delegate is given data; the refresh gesture is disabled,
        // which makes onRefresh unreachable by pull.
        widgetPresenter?.widgetView?.setRefreshing(true)
        // The config fetch starts only when arguments exist, so without them the observer waits
        // for a value that this fragment never requests.
        widgetId?.let {
            viewModel.fetchWidgetDataById(it,productId,widgetUrl,prioritizeUrlOverWidgetId)
        }
        // Tracked on every view creation, including after returning from the back stack, when an
        // event name was passed.
        eventName?.let {
            AnalyticsHelper.trackFragmentEvent(this,it,arrayOf(),false)
        }
        // distinctUntilChanged skips a value equal to the previous one, so an unchanged config is
        // not bound again. A non-null value of another type falls back to the default widget data.
        viewModel.widgetData.distinctUntilChanged().observe(viewLifecycleOwner, Observer {
            if (it != null) {
                (it as? MiniAppPortfolioTransactionWidgetConfig
                    ?: TransactionConstant.defaultWidgetData).also { config ->
                    widgetConfig= config
                    widgetPresenter?.bindConfig(config)
                    // Iterates entries in order; the first option group with non-null data decides
                    // the category. For example, with options [x, y] and no selection yet, "x" is
                    // stored and bound, and the observer returns before the foreign-stocks
                    // fallback. An empty option list yields "", so the loop continues.
                    config.widgetData?.viewList?.mapIndexed { index, baseViewData ->
                        if(baseViewData is TransactionsOptionParent){
                            baseViewData.data?.let {
                                if(selectedIdentifier.isEmpty())
                                    selectedIdentifier= it.firstOrNull()?.identifier?:""
                                if(selectedIdentifier.isNotEmpty()){
                                    bindWidgetWithIdentifier(selectedIdentifier)
                                    return@Observer
                                }

                            }
                        }
                    }
                    // Reached only when no option group produced an identifier.
                    bindWidgetWithIdentifier(TransactionConstant.foreignStocks)
                }
            }else{
                // With no config, the foreign-stocks category is still bound, so the list can show its
                // own state.
                bindWidgetWithIdentifier(TransactionConstant.foreignStocks)
            }
        })
        // Both actions go to the same receiver, which holds this fragment.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, IntentFilter(
            "intent_broadcast_added_trade"
        ))
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, IntentFilter(
            "intent_broadcast_trade_refresh"
        ))
    }

    // Rebinds the trades list to an activity-scoped view model keyed by the selected identifier.
    private fun bindWidgetWithIdentifier(id: String){
        // Detaching first stops the previous category's states from still reaching the delegate
        // after the switch.
        widgetViewModel?.viewStateLiveData?.removeObserver(viewListObserver)
        val dataSource= WidgetsDataSource(requireActivity().application as BaseApplication,null)
        // The factory is used only when the activity store has no view model under this
        // identifier, so returning to an earlier category reuses its instance and ignores the new
        // data source. A null widgetId becomes 0.
        val factory=
            PortfolioTradesCategoryViewModelFactory(requireActivity().application,dataSource,widgetId?:0,widgetUrl)
        widgetViewModel=
            ViewModelProvider(requireActivity(),factory).get(
                id,
                UsStocksPortfolioTradesCategoryViewModel::class.java
            )
        // Observing with viewLifecycleOwner limits delivery to the current view, even though the
        // view model outlives it in the activity.
        widgetViewModel?.viewStateLiveData?.observe(viewLifecycleOwner,viewListObserver)

        // Passes the fragment view model's refreshCount and the identifier, with an empty product
        // id when none was given.
        widgetViewModel?.setCategory(viewModel.refreshCount,id,productId?:"")
    }

}
