/*
 * Runs a bond search screen: text typed into the search field is debounced and, if not blank, sent
 * to the view model, whose state drives a progress bar, a result list or an empty message.
 * onCreate checks the layout's required children, wraps them in a ProgressListBinding and then
 * sets the content view, after which the lazily found search field and clear icon can be read. Row
 * taps and scroll paging go to handlers that receive this activity.
 */
package feature.bonds.ui.explore.search

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cards.SlideItemAnimator
import app.actions.FeatureBaseActivity
import app.databinding.ProgressListBinding
import bonds.search.ui.BondSearchViewModel
import bonds.search.ui.BondSelectHandler
import bonds.search.ui.LoadMoreHandler
import bonds.search.ui.SearchCancelWatcher
import bonds.search.ui.SearchInputWatcher
import app.ui.SearchDebouncer
import feature.bonds.ui.explore.list.BondListAdapter
import `in`.raltanex.R
import app.viewutil.ViewFinder
import app.resource.UiState
import app.common.view.gone
import app.common.view.show
import feature.bonds.ui.explore.list.BondListState

class SearchBondsActivity : FeatureBaseActivity() {
    override fun getScreenName(): String = "InvestmentsBondSearch"

    internal val vm: BondSearchViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory(application)
    }

    private lateinit var adapter: BondListAdapter
    /**
     * Found on first access; reading it before setContentView would fail, as findViewById has
     * nothing to search yet.
     */
    internal val exploreSearchField: EditText by lazy {
        findViewById(R.id.exploreSearchField)
    }
    internal val searchClearView: ImageView by lazy {
        findViewById(R.id.exploreSearchClear)
    }

    private lateinit var binding: ProgressListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated without a parent, so the root gets layout parameters only from setContentView.
        val view = layoutInflater.inflate(R.layout.activity_search_bonds, null, false)

        // Looks up a required child of the inflated layout and fails with the missing view's resource name
        fun <T : View> requireChild(id: Int): T =
            ViewFinder.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val bondsList = requireChild<RecyclerView>(R.id.bondsList)
        val emptyText = requireChild<TextView>(R.id.emptyText)
        val exploreLoading = requireChild<ProgressBar>(R.id.exploreLoading)
        val exploreToolbar = requireChild<Toolbar>(R.id.exploreToolbar)
        // The cast requires the layout root to be a FrameLayout.
        val root = view as FrameLayout
        binding = ProgressListBinding(root, bondsList, emptyText, exploreLoading, exploreToolbar)
        setContentView(root)

        searchClearView.setOnClickListener {
            // Clearing also fires the text watchers; if the debouncer then runs, the blank check
            // skips the search.
            exploreSearchField.text = null
        }

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        exploreSearchField.requestFocus()

        // The field is read when the callback fires, not on each keystroke, so only the latest
        // text is searched; a query of only spaces sends nothing.
        val debounceHandler = SearchDebouncer {
            val query = exploreSearchField.text.toString()
            if (query.isNotBlank()) {
                vm.searchBond(query, true)
            }
        }

        // Both watchers share one debouncer; the cancel watcher is added first, so it hears each
        // change before the input watcher.
        exploreSearchField.addTextChangedListener(SearchCancelWatcher(debounceHandler))
        exploreSearchField.addTextChangedListener(SearchInputWatcher(this, debounceHandler))

        val bondSelectHandler = BondSelectHandler(this)
        adapter = BondListAdapter(bondSelectHandler)

        val listener = LoadMoreHandler(this)

        val layoutManager = LinearLayoutManager(this)

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.itemAnimator = SlideItemAnimator()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(listener)

        vm.state.observe(this) { state -> renderState(state) }
    }

    /**
     * Renders the search state: progress while a page loads, the rows once they arrive, the empty
     * text when the first page has none, and an alert with the server's message on failure.
     */
    private fun renderState(state: UiState<BondListState>) {
        // Idle alone shows the progress bar; any other state hides it first, so a result or
        // failure always clears it.
        if (state is UiState.Idle) {
            binding.progressBar.show()
            return
        }
        binding.progressBar.gone()
        // Loading inside Success and other UiState kinds leave the views unchanged, so earlier
        // rows stay visible.
        when (state) {
            is UiState.Success -> when (val data = state.data) {
                is BondListState.BondList -> {
                    binding.emptyText.gone()
                    binding.recyclerView.show()
                    adapter.submitList(data.list)
                }
                is BondListState.Empty -> {
                    // The adapter keeps its last list; only the RecyclerView is hidden.
                    binding.recyclerView.gone()
                    binding.emptyText.show()
                }
                is BondListState.Loading -> {}
            }
            is UiState.Failure -> showSimpleErrorAlert(state.message)
            else -> {}
        }
    }
}
