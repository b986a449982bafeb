/*
 * Runs a stock search screen. It builds its binding by hand from the inflated layout and settles
 * whether the search covers foreign stocks. It then wires the search field, clear button, toolbar
 * and result list to helper listeners, each of which receives the activity itself. Search state
 * flows from viewModel.results into a SearchStateObserver, each text change reaches both a
 * SearchTextWatcher and a debounced callback, and list scrolling feeds a SearchLoadMoreTrigger.
 * The view model must not be read before foreignStocks is final, since its factory reads that flag
 * on first access.
 */
package com.raltanex.common.investments.explore.search

import android.os.Bundle
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.cards.SlideItemAnimator
import app.actions.FeatureBaseActivity
import ui.listeners.ClickHandler
import databinding.SearchStocksBinding
import app.ui.SearchDebouncer
import app.core.dispatch.DispatchingCallback
import `in`.raltanex.R
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import app.investments.search.ClearSearchClickListener
import app.investments.search.RecentSearchSaver
import app.investments.search.SearchLoadMoreTrigger
import app.investments.search.SearchStateObserver
import app.investments.search.SearchStocksViewModel
import app.investments.search.SearchStocksViewModelFactory
import app.investments.search.SearchTextWatcher
import explore.stocks.ui.WatchListAdapter

/**
 * Activity whose purpose is to show the suggestion list for stock search.
 * User can select desired stock from the suggestions.
 */
class SearchStocksActivity : FeatureBaseActivity() {

    override fun getScreenName(): String = "InvestmentsStockSearch"

    internal lateinit var binding: SearchStocksBinding

    /**
     * The factory lambda runs only when viewModel is first read, so foreignStocks is captured at
     * that moment, not when the activity is constructed.
     */
    val viewModel: SearchStocksViewModel by viewModels {
        SearchStocksViewModelFactory(foreignStocks, application)
    }

    /**
     * Looked up lazily, so it is only usable after setContentView has run in onCreate.
     */
    val searchField by lazy { findViewById<EditText>(R.id.exploreSearchField) }

    /**
     * Also resolved lazily from the content view, so it must not be read before setContentView.
     */
    internal val clearButton by lazy { findViewById<ImageView>(R.id.exploreSearchClear) }

    var foreignStocks = false

    internal lateinit var adapter: WatchListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        foreignStocks = intent.getBooleanExtra("isForeignStocks", false)

        // Views of the layout are looked up by hand; a missing one fails with its resource name.
        val view = layoutInflater.inflate(R.layout.activity_search_stocks, null, false)
        val emptyText = ViewBindings.findChildViewById<TextView>(view, R.id.emptyText)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.emptyText))
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.exploreToolbar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.exploreToolbar))
        val stocksList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.stocksList)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.stocksList))
        // The layout root must be a FrameLayout; any other root type fails this cast with a
        // ClassCastException.
        val root = view as FrameLayout
        binding = SearchStocksBinding(root, emptyText, toolbar, stocksList)
        setContentView(root)

        val deeplinkUrl = intent.getStringExtra("deeplink_url")
        // The deeplink can only switch foreign mode on: a URL whose second path segment is
        // us-stocks, such as /stocks/us-stocks/search, sets it to true, while an unparsable URL or
        // one with fewer than two segments keeps the extra's value.
        if (!deeplinkUrl.isNullOrEmpty()){
            val httpUrl = deeplinkUrl.toHttpUrlOrNull()
            if (httpUrl != null &&
                httpUrl.pathSegments.isNotEmpty() &&
                httpUrl.pathSegments.getOrNull(1) == "us-stocks") {
                foreignStocks = true
            }
        }

        // This is the first read of viewModel, placed after the deeplink check so the factory sees
        // the final foreignStocks value.
        viewModel.results.observe(this, SearchStateObserver(this))

        clearButton.setOnClickListener(ClearSearchClickListener(this))

        binding.toolbar.setNavigationOnClickListener(ClickHandler(this, 5))

        searchField.requestFocus()
        searchField.addTextChangedListener(SearchTextWatcher(this))

        // Added after SearchTextWatcher, so both watchers receive every edit, with the plain
        // watcher first.
        val searchDebouncer = SearchDebouncer(DispatchingCallback(this, 11))
        searchField.addTextChangedListener(searchDebouncer.textWatcher)

        adapter = WatchListAdapter(RecentSearchSaver(this), null, null)

        val loadMoreTrigger = SearchLoadMoreTrigger(this)
        val layoutManager = LinearLayoutManager(this)
        binding.stocksList.layoutManager = layoutManager
        binding.stocksList.itemAnimator = SlideItemAnimator()
        binding.stocksList.adapter = adapter
        // The scroll listener is attached after the adapter and layout manager are set on the
        // list.
        binding.stocksList.addOnScrollListener(loadMoreTrigger)
    }
}
