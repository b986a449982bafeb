/*
 * Runs a fund search screen and turns a tapped result into the next step of a change, STP, switch
 * or categorization flow. onCreate binds the views, reads the deeplink into
 * ExploreCategoryDetailViewModel to start a search, and wires up the list, debounced typing,
 * paging and click handlers. That order matters because setupRecyclerView uses binding and
 * filterViewModel, which only setupLayoutAndViewModel sets. onResultState draws each result state
 * from detailViewModel.funds and clears pendingRefresh, the flag that gates paging requests. Taps
 * reach onSearchResult, which branches on detailViewModel.source and builds URLs from the ids and
 * flow id kept from the deeplink; onNewIntent rereads the deeplink from a fresh intent.
 */
package feature.mutualfunds.ui.fundsearch

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import app.common.format.loadImageUrl
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.biometric.j_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import analytics.AnalyticsHelper
import app.actions.FeatureBaseActivity
import app.binding5.ActivitySearchFundsBinding
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import feature.mutualfunds.models.mfsearch.SearchFundsData
import feature.mutualfunds.ui.explore.detail.ExploreCategoryDetailViewModel
import feature.mutualfunds.ui.explore.detail.FundListingViewHolder
import mutualfunds.explore.filter.AppliedFiltersViewModel
import infomsg.InfoMsgBottomSheet
import `in`.raltanex.R
import mutualfunds.ui.SearchResultListener
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import app.cards.LoadMoreListener
import app.mutualfunds.search.ApplyFilterHandler
import app.mutualfunds.search.BackClickListener
import app.mutualfunds.search.OpenFilterSortClickListener
import app.mutualfunds.search.ResetClickListener
import app.mutualfunds.search.SearchTextChangeHandler
import app.common.view.LambdaViewModelFactory
import uikit.debounceTextChanges

class SearchFundsActivity : FeatureBaseActivity(), SearchResultListener {

    private val screenName = "SearchFunds"

    /**
     * Set to true by loadMoreCallback just before it requests the next page, and reported through
     * its isLoading. onResultState sets it back to false when an error or a page of search data
     * arrives, so between request and reply isLoading answers true.
     */
    var pendingRefresh: Boolean = false

    /**
     * Built on first use in parseDeeplink; the factory runs only when this activity's
     * ViewModelStore holds no instance, so the search state survives recreation.
     */
    val detailViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(
            initializer = {
                ExploreCategoryDetailViewModel(application)
            }
        ))[ExploreCategoryDetailViewModel::class.java]
    }


    lateinit var filterViewModel: AppliedFiltersViewModel
    var binding: ActivitySearchFundsBinding? = null
    private lateinit var resultsAdapter: DelegatingAdapter

    /**
     * These four are filled by parseDeeplink from the deeplink query and appended to the URLs
     * built in onSearchResult. They stay null while no parseable http or https deeplink has been
     * read.
     */
    private var flowId: String? = null
    private var fromFundId: String? = null
    private var toFundId: String? = null
    private var folioNo: String? = null
    var initialized = true

    override fun getScreenName(): String = screenName

    override fun isSearchEnabled(): Boolean {
        return true
    }

    override fun shouldShowBackButton(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupLayoutAndViewModel()
        parseDeeplink()
        setupRecyclerView()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes parseDeeplink read the new intent's deeplink_url. An empty one returns
        // early and keeps the earlier values; a new URL overwrites all four fields, so a parameter
        // it lacks becomes null again and flow_id falls back to "4".
        setIntent(intent)
        parseDeeplink()
    }

    private fun setupLayoutAndViewModel() {
        val rootView = LayoutInflater.from(this).inflate(R.layout.activity_search_funds, null, false)
        // Every child view is required; the id of the first missing one is reported
        var missingId = R.id.backBtn
        // missingId is updated before each lookup, so when a lookup returns null it already holds
        // that view's id; for example, a layout without header throws with header's resource name.
        val viewBinding = run bind@{
            val backBtn = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.backBtn)
                ?: return@bind null
            missingId = R.id.emptyResponseCta
            val emptyResponseCta = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.emptyResponseCta)
                ?: return@bind null
            missingId = R.id.emptyResponseGroup
            val emptyResponseGroup = ViewBindings.findChildViewById<Group>(rootView, R.id.emptyResponseGroup)
                ?: return@bind null
            missingId = R.id.emptyResponseHeader
            val emptyResponseHeader = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.emptyResponseHeader)
                ?: return@bind null
            missingId = R.id.emptyResponseImage
            val emptyResponseImage = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.emptyResponseImage)
                ?: return@bind null
            // filterParent is looked up only so a layout without it fails here; it is not passed
            // into ActivitySearchFundsBinding.
            missingId = R.id.filterParent
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.filterParent)
                ?: return@bind null
            missingId = R.id.fundsGroup
            val fundsGroup = ViewBindings.findChildViewById<Group>(rootView, R.id.fundsGroup)
                ?: return@bind null
            missingId = R.id.fundsRecycler
            val fundsRecycler = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.fundsRecycler)
                ?: return@bind null
            missingId = R.id.header
            val header = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.header)
                ?: return@bind null
            missingId = R.id.labelFilter
            val labelFilter = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.labelFilter)
                ?: return@bind null
            missingId = R.id.labelYears
            val labelYears = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.labelYears)
                ?: return@bind null
            missingId = R.id.searchBar
            val searchBar = ViewBindings.findChildViewById<AppCompatEditText>(rootView, R.id.searchBar)
                ?: return@bind null
            missingId = R.id.switchInfoGroup
            val switchInfoGroup = ViewBindings.findChildViewById<Group>(rootView, R.id.switchInfoGroup)
                ?: return@bind null
            missingId = R.id.switchSubtitle
            val switchSubtitle = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.switchSubtitle)
                ?: return@bind null
            missingId = R.id.switchTitle
            val switchTitle = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.switchTitle)
                ?: return@bind null
            // The cast throws if the layout's root view is not a ConstraintLayout.
            ActivitySearchFundsBinding(
                rootView as ConstraintLayout, backBtn, emptyResponseCta, emptyResponseGroup,
                emptyResponseHeader, emptyResponseImage, fundsGroup, fundsRecycler, header, labelFilter,
                labelYears, searchBar, switchInfoGroup, switchSubtitle, switchTitle
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
        binding = viewBinding
        setContentView(viewBinding.root)
        // With the default factory and this fixed key, any lookup in this activity's
        // ViewModelStore with the same key and class returns this same instance.
        filterViewModel = ViewModelProvider(this).get("filter.viewmodel.prefix.key 0", AppliedFiltersViewModel::class.java)
    }

    private fun parseDeeplink() {
        val deeplinkUrl = intent.getStringExtra("deeplink_url")
        // Nothing is parsed or searched when the extra is missing or empty.
        if (deeplinkUrl.isNullOrEmpty()) return

        detailViewModel.handleCategoryUrl(deeplinkUrl)

        // toHttpUrlOrNull returns null for anything that is not a well-formed http or https URL.
        // In that case the category URL still reaches handleCategoryUrl, but no search runs and
        // the four fields keep their values.
        deeplinkUrl.toHttpUrlOrNull()?.let { url ->
            flowId = url.queryParameter("flow_id") ?: "4"
            fromFundId = url.queryParameter("from_fund_id")
            toFundId = url.queryParameter("to_fund_id")
            folioNo = url.queryParameter("folio_no")

            // The search uses the view model's own current eventParams, filterParams, source,
            // rangeFilters and durationParams, which are read after handleCategoryUrl has run.
            detailViewModel.applyFiltersAndSearch(
                detailViewModel.eventParams,
                detailViewModel.filterParams,
                detailViewModel.source,
                detailViewModel.rangeFilters,
                detailViewModel.durationParams
            )
        }
    }

    private fun setupRecyclerView() {
        // Delegates are keyed by their view type; with a single entry, every row is drawn by the
        // fund listing delegate.
        val delegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
        val fundListingDelegate: ViewTypeDelegate<*, *> =
            FundListingViewHolder.FundListingAdapterDelegate(this, lifecycle)
        delegates[fundListingDelegate.viewType] = fundListingDelegate
        resultsAdapter = DelegatingAdapter(delegates)
        // binding is non-null here only because onCreate runs setupLayoutAndViewModel first.
        binding!!.fundsRecycler.adapter = resultsAdapter

        with(binding!!) {
            // The debounce runs in lifecycleScope, which is cancelled when the activity is
            // destroyed.
            searchBar.debounceTextChanges(
                this@SearchFundsActivity.lifecycleScope,
                300L,
                SearchTextChangeHandler(this@SearchFundsActivity)
            )
            // loadMoreCallback is declared at the end of the class, but its initializer runs while
            // the activity is constructed, before onCreate, so it is already set here.
            fundsRecycler.addOnScrollListener(loadMoreCallback)
            backBtn.setOnClickListener(BackClickListener(this@SearchFundsActivity))
            labelYears.setOnClickListener(ResetClickListener(this@SearchFundsActivity))
            labelFilter.setOnClickListener(OpenFilterSortClickListener(this@SearchFundsActivity))
        }

        detailViewModel.resultState.observe(this, j_2(this, 2))
        filterViewModel.appliedFilters.observe(this, Observer(ApplyFilterHandler(this)))
    }

    /**
     * Shows one result state: an error, or the funds found so far (the empty-response panel when
     * there are none), the heading, the switch note and the filter and year options.
     */
    fun onResultState(state: ExploreCategoryDetailViewModel.MFCategorizationViewData) {
        val binding = binding ?: return
        // An error does not end the method: the heading and any search data are still drawn after
        // the error is shown.
        state.errorMessage?.let {
            pendingRefresh = false
            showError(it)
        }
        state.searchHeadingText?.let { binding.header.text = it }
        val searchData = state.searchData ?: return
        // The page has arrived, so scrolling may ask for the next one again.
        pendingRefresh = false
        val emptyResponse = searchData.emptyResponse
        // The empty panel needs both conditions; with no funds and no emptyResponse, the funds
        // group is shown with an empty list.
        if (detailViewModel.funds.isEmpty() && emptyResponse != null) {
            binding.fundsGroup.visibility = View.GONE
            binding.emptyResponseGroup.visibility = View.VISIBLE
            binding.emptyResponseHeader.text = emptyResponse.text
            binding.emptyResponseImage.loadImageUrl(emptyResponse.imageUrl)
            binding.emptyResponseCta.text = emptyResponse.cta?.ctaText
        } else {
            binding.emptyResponseGroup.visibility = View.GONE
            binding.fundsGroup.visibility = View.VISIBLE
        }
        // toList hands the adapter a snapshot, so later changes to detailViewModel.funds do not
        // alter the list it holds until the next submit.
        resultsAdapter.submitList(detailViewModel.funds.toList())
        val switchData = searchData.switchData
        // The switch note shows only when isVisible is exactly true; a null isVisible or null
        // switchData hides it.
        if (switchData?.isVisible == true) {
            binding.switchInfoGroup.visibility = View.VISIBLE
            binding.switchTitle.text = switchData.title
            binding.switchSubtitle.text = switchData.subtitle
        } else {
            binding.switchInfoGroup.visibility = View.GONE
        }
        // A null hideFilterOption keeps the filter visible and a null disableYearSelector keeps
        // the year selector enabled; only an explicit true changes either one.
        binding.labelFilter.visibility = if (searchData.hideFilterOption == true) View.GONE else View.VISIBLE
        binding.labelYears.isEnabled = searchData.disableYearSelector != true
    }

    override fun onSearchResult(data: SearchFundsData) {
        // The event is tracked for every tap, before the source check, with an empty name or empty
        // properties when the data lacks them.
        AnalyticsHelper.trackContextEvent(this, data.eventName.orEmpty(), data.eventProps?.toList().orEmpty())

        // With no source, or a source that matches no branch below, nothing opens.
        val viewType = detailViewModel.source ?: return

        when (viewType) {
            "normal_from_change" -> {
                // Each change branch appends its query to navLink, or does nothing when navLink is
                // null; the values are concatenated without encoding. For example, navLink L,
                // data.id 7, flowId "4", toFundId "9" and no folio give
                // L?from_fund_id=7&source=normal_from_change&flow_id=4&to_fund_id=9, and a folio
                // number adds &folio_no=.
                val fromChange = detailViewModel.navLink ?: return
                if (folioNo != null) {
                    openUrl(
                        fromChange + "?from_fund_id=" + data.id + "&source=normal_from_change&flow_id=" + flowId +
                                "&to_fund_id=" + toFundId + "&folio_no=" + folioNo, false
                    )
                } else {
                    openUrl(
                        fromChange + "?from_fund_id=" + data.id + "&source=normal_from_change&flow_id=" + flowId +
                                "&to_fund_id=" + toFundId, false
                    )
                }
            }

            "normal_to_change" -> {
                // This mirrors the from-change branch: the tapped fund becomes to_fund_id and the
                // stored fromFundId is sent with it.
                val toChange = detailViewModel.navLink ?: return
                if (folioNo != null) {
                    openUrl(
                        toChange + "?to_fund_id=" + data.id + "&source=normal_to_change&flow_id=" + flowId +
                                "&from_fund_id=" + fromFundId + "&folio_no=" + folioNo, false
                    )
                } else {
                    openUrl(
                        toChange + "?to_fund_id=" + data.id + "&source=normal_to_change&flow_id=" + flowId +
                                "&from_fund_id=" + fromFundId, false
                    )
                }
            }

            "robo_from_change" -> {
                // The robo branches build the same URLs as the normal ones and differ only in the
                // source value they send.
                val fromChange = detailViewModel.navLink ?: return
                if (folioNo != null) {
                    openUrl(
                        fromChange + "?from_fund_id=" + data.id + "&source=robo_from_change&flow_id=" + flowId +
                                "&to_fund_id=" + toFundId   + "&folio_no=" + folioNo, false
                    )
                } else {
                    openUrl(
                        fromChange + "?from_fund_id=" + data.id + "&source=robo_from_change&flow_id=" + flowId +
                                "&to_fund_id=" + toFundId, false
                    )
                }
            }

            "robo_to_change" -> {
                val toChange = detailViewModel.navLink ?: return
                if (folioNo != null) {
                    openUrl(
                        toChange + "?to_fund_id=" + data.id + "&source=robo_to_change&flow_id=" + flowId    +
                                "&from_fund_id=" + fromFundId + "&folio_no=" + folioNo, false
                    )
                } else {
                    openUrl(
                        toChange + "?to_fund_id=" + data.id + "&source=robo_to_change&flow_id=" + flowId    +
                                "&from_fund_id=" + fromFundId, false
                    )
                }

            }

            "stp_education" -> {
                // The two education sources differ only in the fixed flow_id they send (1 here, 5
                // below), and both ignore the flowId read from the deeplink.
                val link = detailViewModel.navLink ?: return
                val url = "$link?fund_id=${data.id}&flow_id=1"
                openUrl(url, false)
            }

            "normal_stp_education" -> {
                val link = detailViewModel.navLink ?: return
                val url = "$link?fund_id=${data.id}&flow_id=5"
                openUrl(url, false)
            }

            "switch", "stp" -> {
                val switchInfo = data.switchInfoData
                // A visible switch note with a title or subtitle shows a bottom sheet instead of
                // navigating; if both are null, the tap does nothing.
                if (switchInfo?.isVisible == true) {
                    val title = switchInfo.title
                    val description = switchInfo.subtitle
                    if (title != null || description != null) {
                        val tag = InfoMsgBottomSheet::class.java.simpleName
                        // The tag check stops a second tap from stacking another sheet while one
                        // is already showing.
                        if (supportFragmentManager.findFragmentByTag(tag) == null) {
                            InfoMsgBottomSheet.newInstance(title.orEmpty(), description.orEmpty(), false).show(supportFragmentManager, tag)
                        }
                    }
                } else {
                    // Without a visible note, the result's Android navlink is opened and this
                    // screen finishes; with no navlink, nothing happens.
                    data.navlink?.android?.let {
                        openUrl(it, false)
                        finish()
                    }
                }
            }

            "categorization" -> {
                val navlink = data.navlink?.android
                // A null or blank navlink falls back to the scheme page built from data.id.
                if (navlink.isNullOrBlank()) {
                    openUrl("https://www.fundsapp.example/mutual-funds/scheme/${data.id}", false)
                } else {
                    openUrl(navlink, false)
                }
            }
        }
    }

    private val loadMoreCallback = object : LoadMoreListener() {
        override fun loadMore() {
            // The flag is set before the request, so any scroll check made before the reply sees
            // isLoading as true.
            pendingRefresh = true
            detailViewModel.loadNextPage()
        }

        override fun isLoading(): Boolean {
            return pendingRefresh
        }
    }
}
