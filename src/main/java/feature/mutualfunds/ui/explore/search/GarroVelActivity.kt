/*
 * Shows a screen that lists mutual funds, either from a free-text search or from a fund type given
 * by the intent or a deeplink, and passes a fund chosen on a later screen back to the caller.
 * onCreate reads the flow type and hands this activity to the text watcher, scroll listener and
 * focus dispatcher. For flows 1 and 4 it also starts a first load. getList is the one loader: it
 * keeps its request in searchJob, fills resultsAdapter and the count text, and shares offset,
 * lastQuery, isLoading and totalFunds with those listeners. clearSearch resets that same state.
 */
package feature.mutualfunds.ui.explore.search

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.FeatureBaseActivity
import app.search.PaginationScrollListener
import app.search.SearchTextWatcher
import analytics.AnalyticsHelper
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import logging.Logger2
import feature.mutualfunds.data.MutualFundRepository
import feature.mutualfunds.models.explore.Fund
import `in`.raltanex.R
import `in`.raltanex.databinding.ActivityGarroVelBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import widgets3.FocusChangeDispatcher

/**
 * This activity is given to the text watcher, scroll listener, focus dispatcher and click handler,
 * so its public fields and methods are shared with them.
 */
class GarroVelActivity : FeatureBaseActivity() {

    override fun getScreenName(): String = "InvestmentsMFSearch"
    /**
     * Read lazily; it is null when the intent carries no such array.
     */
    val filterFundsList by lazy { intent.getIntArrayExtra("key_filter_funds_list") }

    // Flow types: 0 add fund, 1 funds of a given type, 3 search funds, 4 search with the query from the intent
    var flowType = 3
    private var fundType: String? = ""
    private var fundTitle: String? = ""

    private lateinit var binding: ActivityGarroVelBinding

    val clearButton: ImageView by lazy { findViewById(R.id.exploreSearchClear) }

    @get:JvmName("searchFieldView") // getSearchField() is the public function below
    private val searchField: EditText by lazy { findViewById(R.id.exploreSearchField) }

    val searchHolder: FrameLayout by lazy { findViewById(R.id.exploreSearchHolder) }

    private val fundRepository: MutualFundRepository by lazy {
        MutualFundRepository.getInstance(application as BaseApplication)
    }

    /**
     * The adapter and its click handler are built on first use, which in onCreate is when the
     * RecyclerView gets its adapter.
     */
    val resultsAdapter: FundSearchAdapter by lazy {
        val fundClickHandler = GarroVelClickHandler(this)
        FundSearchAdapter(this, fundClickHandler)
    }

    /**
     * Number of funds asked for in each request; offset is the start position sent along with it.
     */
    val pageSize = 20
    var offset = 0

    var lastQuery = ""
    /**
     * Set while a request is in flight and cleared on any result, whether it succeeds or not.
     */
    var isLoading = false

    /**
     * Count reported by the last successful response, which can be larger than the number of items
     * shown so far.
     */
    var totalFunds = 0

    val handler by lazy { Handler() }
    /** The search queued by the text watcher; null until the first one. */
    var searchRunnable: Runnable? = null
    /** The request started by the latest getList call; null until the first one. */
    private var searchJob: Job? = null

    /**
     * Resets the list and paging state so the next getList starts fresh. Cancelling searchJob
     * keeps a response that is still in flight from refilling the list afterwards.
     */
    fun clearSearch() {
        // Callbacks are removed only once a search has been queued.
        searchRunnable?.let { handler.removeCallbacks(it) }
        searchJob?.cancel()

        resultsAdapter.items = ArrayList()
        resultsAdapter.notifyDataSetChanged()
        lastQuery = ""
        offset = 0
        binding.exploreFoundNFunds.text = ""
        clearButton.visibility = View.GONE
        binding.exploreLoading.visibility = View.GONE
    }

    fun getSearchField(): EditText {
        return searchField
    }

    /**
     * Loads only when paging, in the default flow, or when the query differs from lastQuery
     * ignoring case, so typing "ABC" after "abc" sends no request unless paging. A new request
     * cancels the previous job first, so only the latest query can update the list.
     */
    fun getList(query: String, isPagination: Boolean) {
        Logger2.log("lastQuery: $lastQuery query: $query, isPagination: $isPagination")
        if (isPagination || flowType == DEFAULT_FLOW_TYPE
            || !query.equals(lastQuery, true)) {
            lastQuery = query
            binding.exploreLoading.visibility = View.VISIBLE
            isLoading = true
            searchJob?.cancel()
            // Launched in lifecycleScope, so the request is cancelled when the activity is
            // destroyed.
            searchJob = lifecycleScope.launch {
                val result = when(flowType) {
                    DEFAULT_FLOW_TYPE, 3, 4 -> {
                        AnalyticsHelper.track(
                            this@GarroVelActivity, "searched for fund name",
                            Pair("search string", query), trackOnAf = false
                        )
                        // Queries shorter than three characters are sent as null: for "ab" the
                        // repository gets null, and for "abc" it gets "abc".
                        fundRepository.searchFunds(
                            pageSize,
                            offset,
                            if (query.isNotEmpty() && query.length >= 3) query else null
                        )
                    }
                    else -> {
                        // In flow 1 the query holds the fund type taken from the deeplink or the
                        // intent, not text the user typed.
                        fundRepository.getFundsByType(pageSize, offset, query)
                    }
                }
                when (result) {
                    is Result.Success -> {
                        isLoading = false
                        binding.exploreLoading.visibility = View.GONE
                        val response = result.data
                        totalFunds = response.count
                        val completedList = response.data.map { item ->
                            FundListItem.FundItem2(item)
                        }.toMutableList()

                        // no funds found
                        if (totalFunds == 0) {
                            // clearSearch blanks the count text and hides the loader, so the
                            // message has to be written after it.
                            clearSearch()
                            binding.exploreFoundNFunds.text = "No funds found"
                            return@launch
                        }

                        // A paged result is appended, and notifyItemRangeInserted covers only the
                        // new rows: with 20 old items and 20 new ones, it inserts positions 20 to
                        // 39.
                        if (isPagination) {
                            val oldSize = resultsAdapter.items.size
                            resultsAdapter.apply {
                                items.addAll(completedList)
                                notifyItemRangeInserted(oldSize, completedList.size)
                            }
                        }
                        else {
                            // A fresh result replaces the whole list and replays the layout
                            // animation from the bottom.
                            binding.exploreFoundNFunds.text = "$totalFunds funds found"
                            resultsAdapter.apply {
                                items.clear()
                                items.addAll(completedList)
                                binding.garroVelRv.apply {
                                    layoutAnimation = AnimationUtils.loadLayoutAnimation(
                                        context, R.anim.layout_animation_from_bottom
                                    )
                                    adapter?.notifyDataSetChanged()
                                    scheduleLayoutAnimation()
                                }
                            }

                            offset = 0
                        }
                    }
                    else -> {
                        // An error only clears the loading state; the current list and count stay
                        // as they were.
                        isLoading = false
                        binding.exploreLoading.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGarroVelBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the extra is missing, the flow falls back to 3; a deeplink below can switch it to
        // flow 1.
        flowType = intent.getIntExtra("key_flow_type", 3)
        val deeplinkUrl = intent.getStringExtra("deeplink_url")
        if (!deeplinkUrl.isNullOrEmpty()) {
            // A URL that cannot be parsed leaves the flow taken from the intent unchanged.
            val index = deeplinkUrl.toHttpUrlOrNull()
            if (index != null) {
                val path = index.pathSegments
                // A path with an "mf" segment takes the type and title from the query parameters.
                // Otherwise, a path of three or more segments treats the third as a scheme id,
                // opens that scheme's page (with -1 when the id is not a number) and closes this
                // screen.
                if (path.contains("mf")) {
                    fundType = index.queryParameter("type")
                    fundTitle = index.queryParameter("title")
                    flowType = 1
                } else if (path.size > 2) {
                    openUrl("https://www.fundsapp.example/mutual-funds/scheme/${path[2].toIntOrNull() ?: -1}", false)
                    finish()
                }
            }
        }

        AnalyticsHelper.track(this, "MF_Search_Screen_viewed", trackOnAf = false)
        binding.exploreToolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        clearButton.setOnClickListener {
            clearSearch()
        }

        searchField.addTextChangedListener(SearchTextWatcher(this))

        val layoutManager = LinearLayoutManager(this)
        val recyclerView: RecyclerView = binding.garroVelRv
        recyclerView.adapter = resultsAdapter
        recyclerView.layoutManager = layoutManager
        recyclerView.addOnScrollListener(PaginationScrollListener(layoutManager, this))

        // Flows 0 and 3 wait for typed input, flows 1 and 4 load at once, and any other value only
        // gets the listeners.
        when (flowType) {
            DEFAULT_FLOW_TYPE -> {
                binding.exploreToolbar.title = "Add fund"
                searchField.requestFocus()
            }
            3 -> {
                binding.exploreLoading.visibility = View.GONE
                binding.exploreToolbar.title = "Search Funds"
                searchField.hint = "Search Mutual Funds"
                searchField.requestFocus()
            }
            1 -> {
                // Title and query prefer the deeplink values and fall back to intent extras when
                // those are null or blank.
                binding.exploreToolbar.title = fundTitle?.takeIf { it.isNotBlank() }
                    ?: intent.getStringExtra("key_selected_fund")
                val query = fundType?.takeIf { it.isNotBlank() }
                    ?: intent.getStringExtra("key_search_funds_query")
                // The search bar is hidden because this list is fixed by fund type.
                searchHolder.visibility = View.GONE
                getList(query ?: "", false)
            }
            4 -> {
                val query = intent?.getStringExtra("key_search_funds_query") ?: ""
                // Passed as paging, so results are appended to the empty list and the count text
                // is not set.
                getList(query, true)
            }
        }

        searchField.onFocusChangeListener = FocusChangeDispatcher(this, 3)
    }

    /**
     * Passes a fund chosen on a later screen back to this screen's caller under the same key, then
     * closes; any other result is ignored.
     */
    override fun onActivityResultReceived(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data != null && data.hasExtra("key_selected_fund")) {
                val fund = data.getParcelableExtra<Fund>("key_selected_fund")
                val newIntent = Intent()
                newIntent.putExtra("key_selected_fund", fund)
                setResult(RESULT_OK, newIntent)
                finish()
            }
        }
    }

    companion object {
        /**
         * Flow 0 is the add-fund flow; getList always sends a request in this flow, even for a
         * repeated query.
         */
        const val DEFAULT_FLOW_TYPE = 0
    }
}
