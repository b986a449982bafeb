package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener
import app.action.CtaAction
import app.actions.BaseFeatureFragment
import app.common.view.LambdaViewModelFactory
import app.investments.stockdetail.MiniAppDetailInfoBottomSheet
import app.miniapp.widgets.InfoIconListener
import app.share.delegate.DelegatingAdapter
import app.stockorder.BubbleIdObserver
import app.stockorder.DetailDataCollector
import app.stockorder.FireBroadcastsLambda
import app.stockorder.ProgressVisibilityListener
import app.stocks.widgets2.AnalystRecommendationDelegate
import app.stocks.widgets2.CompanyInfoWidgetDelegate
import app.stocks.widgets2.HoldingWidgetDelegate
import app.stocks.widgets2.InstitutionalHoldingsDelegate
import app.stocks.widgets2.PeerComparisonViewHolder
import app.stocks.widgets2.PerformanceDelegate
import app.stocks.widgets2.PriceStatsWidgetDelegate
import app.stocks.widgets2.RenneNorDelegate
import app.ui.binding.StockDetailTabBinding
import com.raltanex.common.model.Cta
import com.raltanex.common.widgetslistpage.ui.widgetbottomsheet.WidgetsListBottomSheetFragment
import feature.stocks.ui.usminiapp.model.InfoIconData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * One tab page of the stock detail screen. StockDetailFragment.TabsAdapter creates it with the
 * tab's position under "key" and the parent page's view model key under "assetType"; the parent
 * page's view model is shared through the activity under that key.
 */
class StockDetailTabFragment : BaseFeatureFragment() {

    var binding: StockDetailTabBinding? = null
    var adapter: DelegatingAdapter? = null
    var itemDecoration: RecyclerView.ItemDecoration? = null
    var legacySpacingRemoved = false

    /** The tab's position in the parent page, as a string. */
    val tabKey: String by lazy { arguments?.getString("key") ?: "" }

    /** The parent page's view model, shared through the activity under the parent's page key. */
    val avm: StockDetailPageViewModel by lazy {
        ViewModelProvider(requireActivity())
            .get(arguments?.getString("assetType") ?: "", StockDetailPageViewModel::class.java)
    }

    val pageViewModel: StockDetailPageViewModel get() = avm

    val tabViewModel: StockDetailPageTabViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(StockDetailViewModelFactory2(this)))
            .get(StockDetailPageTabViewModel::class.java)
    }

    @JvmName("tabViewModelOf")
    fun getTabViewModel(): StockDetailPageTabViewModel = tabViewModel

    /** Registered for the page's broadcasts by BroadcastRegistrar; unregistered in onDestroy. */
    val updateReceiverLazy = lazy { StockDetailBroadcastReceiver2(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val tabBinding = StockDetailTabBinding.inflate(inflater, container, false)
        binding = tabBinding
        return tabBinding.root
    }

    /** Info icons open the info sheet; CTAs go to the tab's view model. */
    val infoIconListener = object : InfoIconListener {
        override fun showInfoIcon(infoIconData: InfoIconData) {
            MiniAppDetailInfoBottomSheet().apply { arguments = bundleOf("data" to infoIconData) }
                .show(childFragmentManager, MiniAppDetailInfoBottomSheet::class.java.simpleName)
        }

        override fun onCtaClicked(cta: Cta?) {
            tabViewModel.executeCta(cta)
        }

        override fun onStockClicked(ticker: String) {
        }
    }

    val actionListener = object : ActionListener {
        override fun onAction(action: CtaAction) {
            tabViewModel.handleEvent(action)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tab's widget list: the stock page's tab widgets.
        adapter = DelegatingAdapter(
            listOf(
                CompanyInfoWidgetDelegate(), PriceStatsWidgetDelegate(), HoldingWidgetDelegate(),
                AnalystRecommendationDelegate(infoIconListener), InstitutionalHoldingsDelegate(infoIconListener),
                PeerComparisonViewHolder.PeerComparisonDelegate(actionListener), RenneNorDelegate(infoIconListener),
                PerformanceDelegate(infoIconListener)
            )
        )
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerView?.adapter = adapter
        val owner = viewLifecycleOwner
        tabViewModel.widgetList.observe(owner, Observer(DetailDataCollector(this)))
        tabViewModel.uiEvents.observe(owner, Observer(StockDetailEventHandler(this)))
        tabViewModel.loading.observe(owner, Observer(ProgressVisibilityListener(this)))
        tabViewModel.broadcastEvents.observe(owner, Observer(BroadcastRegistrar(this)))
        tabViewModel.broadcastListEvents.observe(owner, Observer(FireBroadcastsLambda(this)))
        // The tab's section comes from the parent page once its tabs are loaded.
        avm.pageState.observe(owner) { page -> BubbleIdObserver(this)(page?.tabs?.tabs) }
    }

    /**
     * Position of the tab whose key is tabKey among the parent page's sections, or default when
     * the key names no section.
     */
    fun findTabPosition(default: Int, tabKey: String): Int {
        val position = tabKey.toIntOrNull() ?: return default
        return if (position in avm.tabSections.orEmpty().indices) position else default
    }

    /** The widgets bottom sheet StockDetailEventHandler shows on the activity, if it is open. */
    fun findInfoBottomSheet(): WidgetsListBottomSheetFragment? =
        activity?.supportFragmentManager?.findFragmentByTag(
            WidgetsListBottomSheetFragment::class.java.simpleName
        ) as? WidgetsListBottomSheetFragment

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        if (updateReceiverLazy.isInitialized()) {
            context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(updateReceiverLazy.value) }
        }
        super.onDestroy()
    }
}
