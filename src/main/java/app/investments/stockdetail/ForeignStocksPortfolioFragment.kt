/*
 * Shows a portfolio explore widget and loads its content from one of two sources, chosen by the
 * isIndStockCatalog argument. Factory.newInstance packs the arguments into a Bundle, and lazy
 * properties read them back. onCreateView builds the binding. onViewCreated then wraps the widget
 * in a delegate, shows progress, starts the first fetch, tracks the screen event, observes
 * viewModel's viewState and isLoading, and registers a local broadcast receiver that onDestroyView
 * unregisters. Widget callbacks reach widgetListener, which routes CTAs, refreshes, stock clicks
 * and links. A refresh either fetches the catalog again or posts a swipe refresh to a view model
 * shared through the parent fragment.
 */
package app.investments.stockdetail

import analytics.AnalyticsHelper
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.actions.BaseFeatureFragment
import app.actions.FeatureBaseActivity
import broadcast.LocalBroadcastHelper
import app.miniapp.widgets.MastHeadActionListener
import app.miniapp.widgets.PortfolioExploreWidgetDelegate
import app.ui.binding.PortfolioExploreBinding
import app.viewutil.ViewLookup as ViewBindingUtils
import app.common.view.LambdaViewModelFactory
import com.raltanex.common.indwidget.ralvitia.view.MiniAppPortfolioExploreWidgetView
import com.raltanex.common.model.Cta
import com.raltanex.common.investments.model.MiniAppPortfolioExploreViewState
import com.raltanex.core.BaseApplication
import kotlinx.coroutines.launch
import `in`.raltanex.R

class ForeignStocksPortfolioFragment : BaseFeatureFragment() {

    /**
     * Assigned in onViewCreated and null before that, so every use goes through a safe call.
     */
    private var widgetBinder: PortfolioExploreWidgetDelegate? = null
    /**
     * Non-null only from onCreateView until onDestroyView, and the non-null assertion in
     * onViewCreated depends on onCreateView having run first.
     */
    private var binding: PortfolioExploreBinding? = null
    /**
     * Bundle.getInt returns 0 for a missing key, so this value is null only when the fragment has
     * no arguments at all.
     */
    private val widgetId by lazy { arguments?.getInt(ARG_WIDGET_ID) }
    private val widgetUrl by lazy { arguments?.getString(ARG_WIDGET_URL) }
    private val eventName by lazy { arguments?.getString(ARG_EVENT_NAME) }
    /**
     * Becomes an empty string when absent, and it is passed on to WidgetsStocksRepo.
     */
    val pageName by lazy { arguments?.getString(ARG_PAGE_NAME).orEmpty() }
    private val tabPosition by lazy { arguments?.getInt(ARG_TAB_POSITION) }
    private val isIndStockCatalog by lazy { arguments?.getBoolean(ARG_IS_INDSTOCK_CATALOG) }

    /**
     * Scoped to this fragment, so it lives through configuration changes and is cleared with the
     * fragment.
     */
    val viewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(StockDetailViewModelFactory(this))).get(
            TelviZoPortfolioExploreViewModel::class.java
        )
    }
    /**
     * The owner is the parent fragment, so every child asking for this class under the same parent
     * gets one instance, and the factory runs only when none exists yet. requireParentFragment
     * throws when there is no parent, and this is only reached from onRefresh.
     */
    private val exploreViewModel by lazy {
        val factory = LambdaViewModelFactory {
            val application =
                requireActivity().application
            // Builds the chain data source, then repository, then use case. Each cast requires the
            // application to be a BaseApplication.
            val dataSource =
                WidgetsStocksDataSource((requireActivity().application as BaseApplication))
            val repo =
                WidgetsStocksRepo(
                    (requireActivity().application as BaseApplication),
                    dataSource,
                    (requireActivity().application as BaseApplication).tracker,
                    pageName
                )
            val useCase = GetStockPortfolioWidgetsUseCase(repo)
            UsStocksPortfolioViewModel(application, useCase)
        }
        ViewModelProvider(
            requireParentFragment(), factory
        ).get(UsStocksPortfolioViewModel::class.java)
    }
    private val applicationFactory by lazy {
        PortfolioTracker(requireActivity().application)
    }
    private val eventHandler by lazy {
        // A host activity that is not a FeatureBaseActivity makes the first argument null.
        CtaNavigator((activity as? FeatureBaseActivity), applicationFactory, null)
    }
    private val broadcastReceiver by lazy {
        // Holds this fragment. It is registered in onViewCreated and unregistered in
        // onDestroyView, so it is active only while a view exists.
        CatalogWatchlistReceiver(this)
    }


    object Factory {
        /**
         * JvmOverloads generates Java overloads that leave out the two trailing defaulted
         * parameters. A null widgetUrl is stored as null.
         */
        @JvmOverloads
        fun newInstance(
            pageName: String,
            widgetId: Int,
            eventName: String,
            tabPosition: Int,
            isIndStockCatalog: Boolean = false,
            widgetUrl: String? = null
        ) = ForeignStocksPortfolioFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PAGE_NAME, pageName)
                putInt(ARG_WIDGET_ID, widgetId)
                putString(ARG_EVENT_NAME, eventName)
                putInt(ARG_TAB_POSITION, tabPosition)
                putString(ARG_WIDGET_URL, widgetUrl)
                putBoolean(ARG_IS_INDSTOCK_CATALOG, isIndStockCatalog)
            }
        }
    }

    @JvmName("viewModelOf") // getViewModel() is the JVM getter of viewModel
    fun getViewModel() = viewModel

    /** Shows one explore state on the widget: progress, the config when one came, or the error. */
    fun renderViewState(state: MiniAppPortfolioExploreViewState?) {
        // A null state leaves the widget as it is.
        state ?: return
        widgetBinder?.widgetView?.setProgressVisibility(state.showProgress)
        // Binding data and showing an error are independent, so a single state may do both.
        state.data?.let { widgetBinder?.bind(it) }
        state.showError?.let { showError(it) }
    }

    fun renderIsLoading(isLoading: Boolean?) {
        // Null counts as not loading and hides progress.
        widgetBinder?.widgetView?.setProgressVisibility(isLoading == true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root =
            inflater.inflate(R.layout.fragment_mini_app_foreign_stocks_portfolio_explore, container, false)
        val portfolioExploreWidget =
            ViewBindingUtils.findChildViewById<MiniAppPortfolioExploreWidgetView>(root, R.id.miniAppExploreForeignStocksWidget)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.miniAppExploreForeignStocksWidget)}")
        // The cast requires the layout's root to be a ConstraintLayout.
        binding = PortfolioExploreBinding(root as ConstraintLayout, portfolioExploreWidget)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        LocalBroadcastHelper.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
    }

    fun onRefresh() {
        // Ignored unless the fragment is visible and resumed, and in that case no progress is
        // shown.
        if (this.isVisible && this.isResumed) {
            widgetBinder?.widgetView?.setProgressVisibility(true)
            // A null flag, which means no arguments, is treated as false.
            if (isIndStockCatalog == true) {
                viewModel.fetchIndStockCatalog()
            } else {
                tabPosition?.let {
                    exploreViewModel.postSwipeRefresh(it)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        widgetBinder = PortfolioExploreWidgetDelegate(
            binder = binding!!.portfolioExploreWidget, listener = widgetListener, lifecycle = lifecycle
        )
        // Progress starts here, and later states hide it through renderViewState or
        // renderIsLoading.
        widgetBinder?.widgetView?.setProgressVisibility(true)
        if (isIndStockCatalog == true) {
            viewModel.fetchIndStockCatalog()
        } else {
            widgetId?.let {
                // Launched in the view model's scope, so it is cancelled when that view model is
                // cleared, not when this view goes away.
                viewModel.viewModelScope.launch {
                    viewModel.fetchWidget(it, null, widgetUrl)
                }
            }
        }
        eventName?.let {
            AnalyticsHelper.trackFragment(
                fragment = this,
                eventName = it
            )
        }
        // distinctUntilChanged skips a state equal to the previous one, so the widget is not
        // rebound needlessly. Both observers stop with the view lifecycle.
        viewModel.viewState.distinctUntilChanged().observe(viewLifecycleOwner, this::renderViewState)
        viewModel.isLoading.observe(viewLifecycleOwner, this::renderIsLoading)
        // This runs on every view creation and is matched one for one by the unregister in
        // onDestroyView.
        LocalBroadcastHelper.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, IntentFilter("INTENT_BROADCAST_CATALOG_WATCHLIST_UPDATE"))
    }

    /**
     * Initialized when the fragment is constructed, so it exists before onViewCreated passes it to
     * the delegate.
     */
    private val widgetListener = object : MastHeadActionListener {
        override fun onCtaClicked(cta: Cta?) {
            cta ?: return
            // Tracking events are sent before the CTA is handled.
            cta.onValidTrackingEvents { events ->
                AnalyticsHelper.trackFragment(this@ForeignStocksPortfolioFragment, events.event, events.props)
            }
            eventHandler.handleCta(cta, true)
        }

        override fun onRefresh() {
            this@ForeignStocksPortfolioFragment.onRefresh()
        }

        override fun onHeaderClicked() {
            // no-op
        }

        override fun onStockClicked(stockName: String) {
            // The click continuation runs in the view model's scope, so it continues even if the
            // view is destroyed.
            getViewModel().viewModelScope.launch {
                TopStockItemClickedContinuation(getViewModel(), stockName).execute()
            }
        }

        override fun onToggleVisibility(isVisible: Boolean) {
            //no-op
        }

        override fun onLinkClicked(link: String) {
            openDeeplink(link)
        }
    }

    companion object {
        /**
         * These keys are shared by Factory.newInstance and the lazy argument readers, so each pair
         * must match.
         */
        private const val ARG_WIDGET_ID = "widget_id"
        private const val ARG_EVENT_NAME = "event_name"
        private const val ARG_PAGE_NAME = "page_name"
        private const val ARG_TAB_POSITION = "tab_position"
        private const val ARG_WIDGET_URL = "widget_url"
        private const val ARG_IS_INDSTOCK_CATALOG = "isIndStockCatalog"
    }
}
