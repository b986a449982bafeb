/*
 * Shows the paged list of funds for one category, using the category URL and position taken from
 * the fragment arguments. onCreateView builds the binding, and onViewCreated starts the search,
 * observes result states and the applied filters, sets up the adapter with the fund-card delegate,
 * and registers the refresh receiver. Each result state updates the heading, the list or the
 * empty-response views, and the filter and year controls. Scrolling asks the view model for the
 * next page, and the loaded flag keeps it from asking again until a result or error arrives.
 * Tapping a fund logs analytics and opens its deeplink.
 */
package feature.mutualfunds.ui.explore.detail

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.b
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.actions.BaseFeatureFragment
import app.cards.LoadMoreListener
import app.common.view.LambdaViewModelFactory
import app.common.format.loadImageUrl
import app.events2.GenericObserver
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import analytics.AnalyticsHelper
import databinding.ExploreListFragmentBinding
import feature.mutualfunds.models.mfsearch.SearchFundsData
import `in`.raltanex.R
import mutualfunds.explore.filter.AppliedFiltersViewModel
import mutualfunds.ui.FundSelectionListener
import caldario.RefreshClickListener
import mutualfunds.ui.SearchResultListener
import caldario.SortFilterClickListener

class MfExploreListFragment : BaseFeatureFragment(), SearchResultListener {
    /**
     * Cleared in onDestroyView, and onResultState returns early while it is null.
     */
    var binding: ExploreListFragmentBinding? = null
    /**
     * Created lazily on first use, scoped to this fragment and built with the activity's
     * application.
     */
    val viewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory {
            ExploreCategoryDetailViewModel(requireActivity().application)
        }).get(ExploreCategoryDetailViewModel::class.java)
    }
    /**
     * Set in onViewCreated. When there are no arguments it stays null and the filter key ends in
     * "null".
     */
    var categoryPosition: Int? = null
    private val filterObserver = GenericObserver(this, 3)
    private var adapter: DelegatingAdapter? = null
    /**
     * True from a next-page request until a result or error state arrives; isLoading reports it so
     * the scroll listener does not request pages twice.
     */
    private var loaded: Boolean = false
    /**
     * Set only when the host is an MfCaldaRioActivity; otherwise onResume has no one to notify.
     */
    private var callback: FundSelectionListener? = null

    /**
     * Lazy so that the same receiver instance is both registered and unregistered.
     */
    private val refreshReceiver by lazy { RefreshBroadcastReceiver(this) }

    private val pagingCallback =
            object : LoadMoreListener() {
                override fun loadMore() {
                    // Set before the request is made, so scroll events that arrive in the meantime
                    // see a load in progress.
                    loaded = true
                    viewModel.loadNextPage()
                }

                override fun isLoading(): Boolean {
                    return loaded
                }
            }

    /**
     * Assigned in onViewCreated and read again in onDestroyView to remove the observer.
     */
    lateinit var filterViewModel: AppliedFiltersViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is MfCaldaRioActivity) {
            callback = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, because the fragment manager adds the returned root.
        val view = inflater.inflate(R.layout.explore_list_fragment, container, false)
        // Look up every child view; the id of the first missing one is reported.
        var missingId = R.id.emptyResponseCta
        val emptyResponseCta = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.emptyResponseCta)
        if (emptyResponseCta != null) {
            missingId = R.id.emptyResponseHeader
            val emptyResponseHeader = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.emptyResponseHeader)
            if (emptyResponseHeader != null) {
                missingId = R.id.emptyResponseImage
                val emptyResponseImage = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.emptyResponseImage)
                if (emptyResponseImage != null) {
                    missingId = R.id.fundsRecycler
                    val fundsRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.fundsRecycler)
                    if (fundsRecycler != null) {
                        missingId = R.id.headerlayout
                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.headerlayout) != null) {
                            missingId = R.id.heading
                            val heading = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.heading)
                            if (heading != null) {
                                missingId = R.id.labelFilter
                                val labelFilter = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.labelFilter)
                                if (labelFilter != null) {
                                    missingId = R.id.labelYears
                                    val labelYears = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.labelYears)
                                    if (labelYears != null) {
                                        // The root must be a LinearLayout, or the cast throws.
                                        val root = view as LinearLayout
                                        binding = ExploreListFragmentBinding(root, emptyResponseCta, emptyResponseHeader,
                                                emptyResponseImage, fundsRecycler, heading, labelFilter, labelYears)
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the first view that could not be found, because missingId moves on only after each
        // successful lookup.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        // The filter observer is removed before super, and the binding is cleared afterwards.
        filterViewModel.appliedFilters.removeObserver(filterObserver)
        super.onDestroyView()
        binding = null
        activity?.run {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver)
        }
    }

    override fun onResume() {
        // On each resume, if category data is already loaded, it is passed again to the host
        // together with the share data.
        viewModel.categoryDescriptionData?.let {
            callback?.onCategoryFundSelected(it, viewModel.shareData)
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val categoryUrl = arguments?.getString("CategoryUrl")
        categoryPosition = arguments?.getInt("CategoryPosition")
        viewModel.handleCategoryUrl(categoryUrl)
        // Filter state is kept per category position on the activity.
        filterViewModel =
                ViewModelProvider(requireActivity()).b(AppliedFiltersViewModel::class.java,
                        "filter.viewmodel.prefix.key ${categoryPosition.toString()}")
        viewModel.resultState.observe(viewLifecycleOwner, androidx.biometric.i_2(this, 3))
        filterViewModel.appliedFilters.observe(viewLifecycleOwner, filterObserver)
        // The search starts only after both observers are attached.
        reload()

        binding!!.apply {
            // Holds a single delegate, keyed by its viewType, for fund cards.
            val delegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
            val delegate: ViewTypeDelegate<*, *> =
                    FundListingViewHolder.FundListingAdapterDelegate(listener = this@MfExploreListFragment,
                            lifecycle)
            delegates[delegate.viewType] = delegate
            adapter = DelegatingAdapter(delegates)
            fundsRecycler.adapter = adapter
        }
        binding!!.apply {
            fundsRecycler.addOnScrollListener(pagingCallback)
            // A tap on the years label and a refresh broadcast both lead to reload.
            labelYears.setOnClickListener(RefreshClickListener(this@MfExploreListFragment))
            labelFilter.setOnClickListener(
                SortFilterClickListener(this@MfExploreListFragment))
        }

        // The action string must match the one RefreshBroadcastReceiver checks.
        activity?.run {
            LocalBroadcastManager.getInstance(this)
                    .registerReceiver(refreshReceiver,
                            IntentFilter("INTENT_BROADCAST_REFRESH_MF_CATEGORIZATION_PAGE"))
        }
    }

    /**
     * Shows one result state: an error, the heading, and the funds found so far (the empty-response
     * views when there are none), with the filter and year options.
     */
    fun onResultState(state: ExploreCategoryDetailViewModel.MFCategorizationViewData) {
        // A state that arrives after the view is destroyed is ignored.
        val binding = binding ?: return
        state.errorMessage?.let {
            // An error clears the loading flag, so further scrolling can request the page again.
            loaded = false
            showError(it)
        }
        state.searchHeadingText?.let { binding.heading.text = it }
        // A state with no search data stops after the heading and leaves the loading flag as it
        // was.
        val searchData = state.searchData ?: return
        // The page has arrived, so scrolling may ask for the next one again.
        loaded = false
        val emptyResponse = searchData.emptyResponse
        // The empty views appear only when no funds are held and the response carries
        // emptyResponse. When funds are empty and emptyResponse is null, the list stays visible
        // with nothing in it.
        val showEmpty = viewModel.funds.isEmpty() && emptyResponse != null
        binding.fundsRecycler.visibility = if (showEmpty) View.GONE else View.VISIBLE
        listOf(binding.emptyResponseHeader, binding.emptyResponseImage, binding.emptyResponseCta)
                .forEach { it.visibility = if (showEmpty) View.VISIBLE else View.GONE }
        if (showEmpty) {
            binding.emptyResponseHeader.text = emptyResponse!!.text
            binding.emptyResponseImage.loadImageUrl(emptyResponse.imageUrl)
            binding.emptyResponseCta.text = emptyResponse.cta?.ctaText
        }
        // A copy of the fund list is submitted, so later changes to viewModel.funds do not alter
        // the list the adapter holds.
        adapter?.submitList(viewModel.funds.toList())
        // Only an explicit true hides the filter label or disables the year selector; null keeps
        // both active.
        binding.labelFilter.visibility = if (searchData.hideFilterOption == true) View.GONE else View.VISIBLE
        binding.labelYears.isEnabled = searchData.disableYearSelector != true
    }

    override fun onSearchResult(data: SearchFundsData) {
        // A null event name is logged as an empty string, and null props as an empty list.
        val eventNotOpened = data.eventName
        AnalyticsHelper.trackFragment(this, eventNotOpened.orEmpty(),
                data.eventProps?.toList().orEmpty(), false)

        AnalyticsHelper.trackFragmentPairs(
                this,
                "mf_category_fundcard_clicked",
                arrayOf("mf_fund_name" to data.name.orEmpty()),
                true
        )
        // Without an Android navlink, a scheme page address built from the fund id is opened
        // instead.
        val deepLink = data.navlink?.android
        if (deepLink != null) {
            openDeeplink(deepLink)
        } else {
            val deepDevLink = "https://www.fundapp.example/mutual-funds/scheme/" + data.id
            openDeeplink(deepDevLink)
        }
    }

    /**
     * Runs the search again with the parameters the view model currently holds.
     */
    fun reload() {
        viewModel.apply {
            searchFunds(viewModel.eventParams,
                    viewModel.filterParams,
                    viewModel.source,
                    viewModel.rangeFilters,
                    viewModel.durationParams,
                    true,
                    true,
                    true)
        }
    }
}
