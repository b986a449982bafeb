/*
 * Shows a browsable list of stocks in one category and also handles incoming links, some of which
 * open a stock detail page or another screen and finish this one. onCreate sets the stock mode
 * from extras and link parameters, builds the view binding, and routes the link by its path
 * segments. It then builds the view model from the resolved type and flags, wires the adapter,
 * listeners and pagination to this activity, and sets the screen name. Fields such as type,
 * isForeignStocks and isIndStocks must be set before the view model is created, because its
 * factory reads them only then.
 */
package com.raltanex.common.investments.explore.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.FeatureBaseActivity
import app.cards.SlideItemAnimator
import app.ui.AppUtils
import navigation.filterBlankStrings
import app.ui.binding.ExploreStocksBinding
import app.viewutil.ViewLookup
import `in`.raltanex.R
import app.common.format.capitalizeWords
import app.common.format.getReferrerParam
import app.common.format.matchesRegex
import app.ui.parseIntOrDefault
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import explore.stocks.ui.AppBarOffsetListener
import explore.stocks.ui.ExploreStocksPagination
import explore.stocks.ui.ExploreStocksStateObserver
import explore.stocks.ui.ExploreStocksViewModelFactory
import explore.stocks.ui.OpenSearchAction
import explore.stocks.ui.RetryAction
import explore.stocks.ui.RetryClickListener
import explore.stocks.ui.SearchClickListener
import explore.stocks.ui.StockSelectedCallback
import explore.stocks.ui.WatchListAdapter
import java.nio.charset.StandardCharsets
import lists.ListUtils.getOrNull as safeGet
import app.util2.AppUtils.openStockDetailsWithDefaults
import app.net.WebUrl

class ExploreStocksListActivity : FeatureBaseActivity() {

    internal lateinit var binding: ExploreStocksBinding
    private var screenName = "ExploreStocksList"
    /**
     * Read lazily, so the extra is first looked at when onCreate checks it at the end.
     */
    private val openFilterSheet: Boolean by lazy { intent.getBooleanExtra("openFilterSheet", false) }

    var type = "All"
    var isForeignStocks = false
    internal var isIndStocks: Boolean = false
    lateinit var viewModel: ExploreStocksViewModel
    internal lateinit var adapter: WatchListAdapter

    override fun getScreenName(): String {
        return screenName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Indian-stock mode is on if either the extra is true or the link's pageSource parameter
        // is "ind_stocks"; the link can turn it on but never off.
        isIndStocks = intent.extras?.getBoolean("isIndStocks") ?: false
        if(deeplinkParams.containsKey("pageSource")){
            if((deeplinkParams["pageSource"] ?: "") == "ind_stocks"){
                isIndStocks = true
            }
        }

        // Inflates the layout by hand so that a missing view fails at once with its resource name
        // instead of surfacing later as a null.
        binding = run {
            val view = layoutInflater.inflate(R.layout.activity_explore_stocks_list, null, false)

            // Looks up a view the layout must contain, failing with its resource name when it is missing
            fun <T : View> requireView(id: Int): T =
                ViewLookup.findChild<T>(view, id)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

            // The collapsing toolbar and the search field are not passed to the binding; they are
            // looked up here only so that the layout is required to contain them.
            requireView<CollapsingToolbarLayout>(R.id.collapsingToolbar)
            val emptyText = requireView<TextView>(R.id.emptyText)
            requireView<TextView>(R.id.exploreStocksSearchField)
            val filterStocks = requireView<MaterialButton>(R.id.filterStocks)
            val pageTitle = requireView<TextView>(R.id.pageTitle)
            val portfolioAppBar = requireView<AppBarLayout>(R.id.portfolioAppBar)
            val portfolioValues = requireView<ConstraintLayout>(R.id.portfolioValues)
            val root = view as CoordinatorLayout
            val searchStocks = requireView<FrameLayout>(R.id.searchStocks)
            val stocksExploreToolbar = requireView<Toolbar>(R.id.stocksExploreToolbar)
            val stocksList = requireView<RecyclerView>(R.id.stocksList)
            val toolbarText = requireView<TextView>(R.id.toolbarText)
            ExploreStocksBinding(
                root,
                emptyText,
                filterStocks,
                pageTitle,
                portfolioAppBar,
                portfolioValues,
                searchStocks,
                stocksExploreToolbar,
                stocksList,
                toolbarText
            )
        }
        setContentView(binding.root)
        val deeplinkUrl = intent.getStringExtra("deeplink_url")
        // The extra type is the default; a "stocks" link in second position can replace it below
        // before the view model is built.
        type = intent.getStringExtra("type") ?: "All"
        if (!deeplinkUrl.isNullOrEmpty()) {
            deeplinkUrl.toWebUrlOrNull()?.let { url ->
                val count: Int = url.pathSegments.size
                // Branch order matters: any link with more than two path segments takes the first
                // branch, so "us-stocks" and "stocks" links reach their later branches only with
                // one or two segments.
                when {
                    count > 2 -> {
                        // For example, a link with the path us-stocks/ABC/x opens the web stock
                        // page for company code ABC; the activity finishes even when the code
                        // segment is missing.
                        if (safeGet(0, url.pathSegments) == "us-stocks") {
                            val companyCode = safeGet(1, url.pathSegments)

                            companyCode?.let {
                                val stockUrl = "https://www.brokerage.example/investments/stock-details/?companyCode=${companyCode}&asset_type=us_stock_detail" +
                                        "&screen_event=US_mini_internal_stock_page"
                                AppUtils.openUrl(this, stockUrl)
                            }
                            finish()
                        } else if (safeGet(0, url.pathSegments) == "stocks") {
                            // Skips the first string, which stands in the "stocks" position, and
                            // opens the details of the first later one that looks like a stock
                            // code; return@apply stops the scan after that match. With no match
                            // the activity stays and shows the list.
                            url.apply {
                                filterBlankStrings(this).forEachIndexed { index, string ->
                                    if (index != 0 && isStockCode(string)) {
                                        openStockDetailsWithDefaults(this@ExploreStocksListActivity, string)
                                        finish()
                                        return@apply
                                    }
                                }
                            }
                        } else {
                            // For any other long link, the third segment is taken as the company
                            // code, and the activity finishes whether or not it exists.
                            val companyCode = safeGet(2, url.pathSegments)
                            companyCode?.let {
                                openStockDetailsWithDefaults(this, it)
                            }
                            finish()
                        }
                    }
                    safeGet(0, url.pathSegments) == "us-stocks" -> {
                        // finish() does not end onCreate, so the rest of the setup below still
                        // runs for this instance while the link opens another screen.
                        finish()
                        val linkUrl = deeplinkUrl.toWebUrlOrNull()
                        var isHandled = false
                        if (linkUrl != null) {
                            val pathSize = linkUrl.pathSegments
                            // Only the holiday and market-timing pages are opened in the web view,
                            // and only when the link carries a non-empty query that encodes
                            // successfully.
                            if (safeGet(0, pathSize) == "us-stocks" &&
                                (safeGet(1, pathSize) == "us-market-holidays" || safeGet(1, pathSize) == "us-stock-market-timings")
                            ) {
                                val query = linkUrl.query
                                var encodedUrl: String? = null
                                if (!query.isNullOrEmpty()) {
                                    AppUtils.getCharsetName(StandardCharsets.UTF_8).takeIf { !it.isNullOrEmpty() }
                                        ?.let { encodedUrl = AppUtils.encodeUrl(query, it) }
                                }
                                isHandled = if (!encodedUrl.isNullOrEmpty()) {
                                    AppUtils.openUrl(this, "https://${getString(R.string.deeplink_host_money)}/webview?url=$encodedUrl")
                                    true
                                } else {
                                    false
                                }
                            }
                        }
                        // Otherwise the second segment becomes the list type in a fresh instance
                        // of this activity; for example, us-stocks/top-gainers gives type
                        // "top-gainers", title "Top Gainers", foreign mode on and showFilter true
                        // unless the query sets it.
                        if (!isHandled && url.pathSegments.size > 1) {
                            val typeSplit = url.pathSegments[1]
                            val title = url.pathSegments[1].replace("-", " ").capitalizeWords()
                            val showFilter: Boolean = url.queryParameter("showFilter")?.toBoolean() ?: true
                            val intent = Intent(this, ExploreStocksListActivity::class.java)
                            intent.putExtra("type", typeSplit)
                            intent.putExtra("title",title)
                            intent.putExtra("isForeignStocks",true)
                            intent.putExtra("showFilter",showFilter)
                            startActivity(intent)
                        }
                    }
                    // A link whose second segment is "stocks" keeps this screen and takes both
                    // type and title from the "type" referrer parameter; for example, top_gainers
                    // becomes the title "Top Gainers".
                    safeGet(1, url.pathSegments) == "stocks" -> {
                        val query = url.toString()
                        val title = query.getReferrerParam("type").replace("_", " ").capitalizeWords()
                        type = query.getReferrerParam("type")
                        setTitle(title)
                    }
                    safeGet(0, url.pathSegments) == "stocks" -> {
                        url.apply {
                            filterBlankStrings(this).forEachIndexed { index, string ->
                                if (index != 0 && isStockCode(string)) {
                                    openStockDetailsWithDefaults(this@ExploreStocksListActivity, string)
                                    finish()
                                    return@apply
                                }
                            }
                        }
                    }
                }
            }
        }
        // Read after link handling; the relaunched foreign-stock intent built above sets this
        // extra to true for the new instance.
        this.isForeignStocks = intent.getBooleanExtra("isForeignStocks", false)
        // ViewModelProvider returns the existing view model after a configuration change, so these
        // factory arguments take effect only when it is first created.
        viewModel =
            ViewModelProvider(
                this,
                ExploreStocksViewModelFactory(
                    type,
                    this.isForeignStocks,
                    application,
                    isIndStocks
                )
            )[ExploreStocksViewModel::class.java]

        // The observer is bound to this activity's lifecycle, so state updates stop once the
        // activity is destroyed.
        viewModel.stateLiveData.observe(this, ExploreStocksStateObserver(this))
        binding.apply {
            toolbarText.text = intent.getStringExtra("title") ?: "All stocks"
            pageTitle.text = intent.getStringExtra("title") ?: "All stocks"
            // The filter button is hidden only when showFilter is explicitly false; a missing
            // extra shows it.
            filterStocks.visibility = if (!intent.getBooleanExtra("showFilter", true)) View.GONE else View.VISIBLE
            stocksExploreToolbar.setNavigationOnClickListener {
                onBackPressed()
            }
            // The offset listener gets both the binding and the activity so it can react as the
            // app bar collapses and expands.
            portfolioAppBar.addOnOffsetChangedListener(AppBarOffsetListener(this,this@ExploreStocksListActivity))
            // All three adapter callbacks hold this activity, so item taps, retries and search
            // requests are handled here.
            adapter =
                WatchListAdapter(
                    StockSelectedCallback(this@ExploreStocksListActivity),
                    RetryAction(this@ExploreStocksListActivity),
                    OpenSearchAction(this@ExploreStocksListActivity)
                )
            searchStocks.setOnClickListener(SearchClickListener(this@ExploreStocksListActivity))
            filterStocks.setOnClickListener(RetryClickListener(this@ExploreStocksListActivity))

            // The pagination listener, attached below, works on the list's scroll position, so it
            // relies on the linear layout manager set here.
            val scrollListener = ExploreStocksPagination(this@ExploreStocksListActivity)
            stocksList.apply {
                val mLayoutManager = LinearLayoutManager(this@ExploreStocksListActivity)
                layoutManager = mLayoutManager
                itemAnimator = SlideItemAnimator()
                adapter = this@ExploreStocksListActivity.adapter
                addOnScrollListener(scrollListener)
            }
        }
        // Until this point, getScreenName returns the default "ExploreStocksList".
        screenName = if (isForeignStocks) "InvestmentsUSStockCategoryList" else "InvestmentsStocksExploreList"
        // Asks the view model to post the filters at once when the caller wanted the filter sheet
        // open on entry.
        if (openFilterSheet) {
            viewModel.postFilters()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun isStockCode(value: String?): Boolean {
            return when {
                // Null and blank values are rejected before parsing or regex matching are tried.
                value == null || value.isNullOrBlank() -> false
                else -> parseIntOrDefault(-1, value) != -1 || value.matchesRegex("^[I|i][N|n][D|d][a-zA-Z]\\d+$")
            }
        }
    }
}

// Parses a link, giving null when it is malformed
private fun String.toWebUrlOrNull(): WebUrl? =
    try {
        val builder = WebUrl.Builder()
        // No base link is given, so a relative string cannot be resolved against anything.
        builder.parse(null, this)
        builder.build()
    } catch (e: IllegalArgumentException) {
        null
    }
