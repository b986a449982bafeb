/*
 * Shows a searchable list of fixed deposits. onCreate wires the search field, clear button,
 * toolbar and RecyclerView to listener objects that are each given this activity. initViewModel
 * builds a SearchFdViewModel and observes its uiState: Loading shows progress, Error hides it and
 * toasts the message, and Success hands its SearchFdsState to applyViewState, which updates the
 * empty label and the adapter's list. The companion object exposes static functions taking the
 * activity, so code outside the class can reach the private applyViewState and search field.
 */
package fixeddeposit.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import feature.fixeddeposit.R

import com.raltanex.core.state.ProposalUiState
import g.a.c.BaseActivity
import com.raltanex.common.widget.FadeItemAnimator
import g.a.c.f0.TextWatcherHolder

import g0.a.ClearClickListener
import g0.a.NavigationClickListener
import g0.a.ItemClickListener
import g0.a.ScrollListener
import g0.a.SearchFdViewModel
import g0.a.SearchFdViewModelFactory
import g0.a.SearchFdsState
import g0.a.SearchTextWatcher
import g0.a.TextChangeCallback

import kotlinx.android.synthetic.main.activity_search_fds.emptyText

import unnamed.SearchFdDiffCallback
import unnamed.SearchFdListAdapter

class SearchFdsActivity : BaseActivity() {
    lateinit var viewModel: SearchFdViewModel

    override fun getScreenName(): String = "InvestmentsFDSearch"

    private lateinit var adapter: SearchFdListAdapter

    /**
     * These views are looked up lazily, on first use, which in onCreate comes after
     * setContentView; touching them earlier would find no view.
     */
    private val exploreSearchField: EditText by lazy { findViewById<EditText>(R.id.exploreSearchField) }
    private val exploreSearchClear: ImageView by lazy { findViewById<ImageView>(R.id.exploreSearchClear) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_fds)

        exploreSearchClear.setOnClickListener(ClearClickListener(500, 500, this))

        findViewById<Toolbar>(R.id.exploreToolbar).setNavigationOnClickListener(NavigationClickListener(this))

        exploreSearchField.requestFocus()

        // Two separate watchers are registered, the second wrapped in TextWatcherHolder, and each
        // receives every text change.
        exploreSearchField.addTextChangedListener(SearchTextWatcher(this))


        val textWatcherHolder = TextWatcherHolder(TextChangeCallback(this))
        exploreSearchField.addTextChangedListener(textWatcherHolder.watcher)

        adapter = SearchFdListAdapter(ItemClickListener(this))

        val scrollListener = ScrollListener(this)

        findViewById<RecyclerView>(R.id.searchList).apply {
            layoutManager = LinearLayoutManager(this@SearchFdsActivity)
            itemAnimator = FadeItemAnimator()
            adapter = this@SearchFdsActivity.adapter
        }
        findViewById<RecyclerView>(R.id.searchList).addOnScrollListener(scrollListener)
    }

    override fun initViewModel() {
        viewModel =
            ViewModelProvider(this, SearchFdViewModelFactory(application)).get(
                SearchFdViewModel::class.java
            )

        // With this activity as the lifecycle owner, states are delivered only while it is
        // started, and the observer is dropped when it is destroyed.
        viewModel.uiState.observe(this, Observer { uiState ->
            when (uiState) {
                is ProposalUiState.Loading -> {
                    showProgress()
                }
                is ProposalUiState.Success<*> -> applyViewState(uiState.state as SearchFdsState)
                is ProposalUiState.Error -> {
                    hideProgress()
                    showLongToast(uiState.message)
                }
            }
        })
    }

    private fun applyViewState(it: SearchFdsState) {
        hideProgress()
        when (it) {
            is SearchFdsState.Empty -> {
                emptyText.visibility = View.VISIBLE
                // The count is captured before clear() so the removal notice covers the rows that
                // were shown.
                val itemCount = adapter.itemCount
                adapter.list.clear()
                adapter.notifyItemRangeRemoved(0, itemCount)
            }
            is SearchFdsState.Loaded -> {
                emptyText.visibility = View.GONE
                // The old reference is kept and the new list is a fresh mutable copy, so
                // SearchFdDiffCallback compares two distinct lists and only changed rows are
                // dispatched.
                val oldList = adapter.list
                val newList = it.list.toMutableList()
                adapter.list = newList
                val result = DiffUtil.calculateDiff(SearchFdDiffCallback(oldList, newList))
                result.dispatchUpdatesTo(adapter)
            }
            is SearchFdsState.Reset -> {
                val itemCount = adapter.itemCount
                adapter.list.clear()
                adapter.notifyItemRangeRemoved(0, itemCount)
            }
        }
    }

    companion object {
        @JvmStatic
        fun getViewModel(activity: SearchFdsActivity) = activity.viewModel

        @JvmStatic
        fun applyViewState(activity: SearchFdsActivity, it: SearchFdsState) = activity.applyViewState(it)

        /**
         * Setting empty text fires both registered text watchers.
         */
        @JvmStatic
        fun clearSearchField(activity: SearchFdsActivity) = activity.exploreSearchField.setText("")
    }
}
