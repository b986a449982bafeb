/*
 * Hosts the stock filter bottom sheet: it shows filter options in a list, lets the user toggle
 * them, and then either applies the selection or resets it on the explore stock list. Every user
 * action goes through `FilterStocksViewModel.filterLiveData` as a `FilterAction`, and
 * `FilterEventHandler` turns each action into an adapter update or a refetch.
 * `ExploreStocksViewModel` is taken from the activity, so the list screen sees the new filters and
 * query state. The fragment's view model and observer are set up in `onActivityCreated`, after
 * `onViewCreated` has attached the click listeners.
 */
package app.filter

import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.cards.SlideItemAnimator
import app.common.format.showToast
import app.common.view.DebouncedClickListener
import app.dialogs.BaseBottomSheet
import app.resource.UiState
import app.ui.binding.FilterStocksBinding
import com.raltanex.common.investments.explore.list.ExploreStocksViewModel
import explore.stocks.ui.ExploreStocksViewModelFactory
import `in`.raltanex.R

class FilterStocksSheet : BaseBottomSheet() {

    /**
     * Created in onActivityCreated; the click listeners attached in onViewCreated read it, so it
     * must be set before any click arrives.
     */
    lateinit var filterStocksViewModel: FilterStocksViewModel
    private lateinit var exploreStocksViewModel: ExploreStocksViewModel
    private lateinit var adapter: FilterAdapter
    /**
     * Defaults to "all" when no argument is given; it feeds both view model factories and the
     * visibility rule for foreign stocks.
     */
    private val type by lazy { arguments?.getString("type") ?: "all" }
    private val useIndStockUrl by lazy { arguments?.getBoolean("useIndStockUrl") ?: false }
    private val isForeignStocks: Boolean by lazy {
        arguments?.getBoolean("isForeignStocks", false) ?: false
    }
    private var binding: FilterStocksBinding? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The previously applied selection is passed back in, keyed by category, so the view model
        // can pre-check those values.
        @Suppress("UNCHECKED_CAST")
        val map =
            arguments?.getSerializable("selectedFilterMap") as HashMap<String, List<Any>>?
        exploreStocksViewModel =
            ViewModelProvider(
                requireActivity(),
                ExploreStocksViewModelFactory(
                    type,
                    isForeignStocks,
                    requireActivity().application,
                    useIndStockUrl
                )
            )[ExploreStocksViewModel::class.java]
        // Scoped to this fragment, unlike the explore view model, so the option list and its
        // checked flags last only as long as this sheet.
        filterStocksViewModel = ViewModelProvider(
            this,
            FilterViewModelFactory(
                type, isForeignStocks, map, requireActivity().application, useIndStockUrl
            )
        )[FilterStocksViewModel::class.java]

        // Observing with viewLifecycleOwner stops events when the view is destroyed, which matters
        // because every branch of the handler touches the adapter or dismisses.
        filterStocksViewModel.filterLiveData.observe(viewLifecycleOwner, FilterEventHandler())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super builds the dialog, so the dialog is created with it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FilterStocksBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view reference while the fragment instance may outlive its view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-null here because onCreateView has just assigned it.
        val binding = this.binding!!
        binding.imageClose.setOnClickListener(CloseClickListener())
        // Only the "Sort by" category is handled: selecting it shows the stored sort items through
        // a ChangeList action.
        binding.radioGroupCategory.setOnCheckedChangeListener {
            radioGroup: RadioGroup, checkedId: Int ->
            if (checkedId == R.id.radioSortBy) {
                filterStocksViewModel.selectedKey = "Sort by"
                val list = filterStocksViewModel.selectedFilters["Sort by"]
                filterStocksViewModel.filterLiveData.setValue(
                    UiState.Success(FilterAction.ChangeList(list ?: emptyList()))
                )
            } else {
                // Any other checked id is reverted, which re-enters this listener with
                // radioSortBy.
                radioGroup.check(R.id.radioSortBy)
            }
        }
        binding.applyButton.setOnClickListener(ApplyClickListener())
        binding.resetButton.setOnClickListener(ResetClickListener())

        adapter = FilterAdapter(FilterItemClickHandler())
        binding.recyclerItems.run {
            layoutManager = LinearLayoutManager(this@FilterStocksSheet.context)
            itemAnimator = SlideItemAnimator()
            adapter = this@FilterStocksSheet.adapter
        }
        // Foreign lists hide the day-change option, and they also hide "Sort by" unless the list
        // type is "all".
        if (isForeignStocks) {
            binding.radioStockDayChange.visibility = View.GONE
            if (type != "all") {
                binding.radioSortBy.visibility = View.GONE
            }
        }
    }

    private inner class CloseClickListener : DebouncedClickListener(500) {
        override fun onDebouncedClick(v: View) {
            dismiss()
        }
    }

    /**
     * Collects the checked values of each category, e.g. {"Sort by": [Name(checked), Volume]}
     * becomes {"Sort by": ["name:a-z"]}.
     */
    private inner class ApplyClickListener : DebouncedClickListener(500) {
        override fun onDebouncedClick(v: View) {
            val map = HashMap<String, List<Any>>()
            filterStocksViewModel.selectedFilters.forEach {
                val values = it.value.filter { filterItem ->
                    filterItem.isChecked
                }.map { filterItem ->
                    filterItem.value
                }
                // Categories with nothing checked are left out rather than sent as empty lists.
                if (values.isNotEmpty()) {
                    map[it.key] = values
                }
            }

            // Routed through the LiveData so that FilterEventHandler does the actual apply and
            // dismiss.
            filterStocksViewModel.filterLiveData.setValue(UiState.Success(FilterAction.ApplyFilter(map)))
        }
    }

    /**
     * Drops all filters and query state on the shared explore view model and refetches from page
     * zero before closing.
     */
    private inner class ResetClickListener : DebouncedClickListener(500) {
        override fun onDebouncedClick(v: View) {
            exploreStocksViewModel.filters = null
            exploreStocksViewModel.queryParams.clear()
            exploreStocksViewModel.items.clear()
            exploreStocksViewModel.pageIndex = ZERO_INDEX
            if (exploreStocksViewModel.isForeign) exploreStocksViewModel.fetchForeignStocks()
            else exploreStocksViewModel.fetchStocks()
            dismiss()
        }
    }

    /**
     * Toggles a tapped item in the current category and emits one ChangeItem per item whose flag
     * flipped.
     */
    private inner class FilterItemClickHandler : (FilterItem) -> Unit {

        override fun invoke(item: FilterItem) {
            filterStocksViewModel.run {
                // Radio-style: with item 2 checked, tapping item 4 unchecks 2 and checks 4, giving
                // two events; tapping the checked item 2 only unchecks it, because the second
                // branch is skipped when the two indexes are equal.
                if (item.type == SelectionMode.SINGLE) {
                    val selectionIndex = selectedFilters[selectedKey]?.indexOf(item) ?: ZERO_INDEX
                    val checkedItem =
                        selectedFilters[selectedKey]?.indexOfFirst { filterItem ->
                            filterItem.isChecked
                        } ?: -1
                    // -1 means nothing in the category is checked yet, so only the tapped item
                    // gets toggled.
                    if (checkedItem != -1) {
                        selectedFilters[selectedKey]?.get(checkedItem)!!.isChecked =
                            !selectedFilters[selectedKey]?.get(checkedItem)!!.isChecked
                        filterLiveData.setValue(
                            UiState.Success(
                                FilterAction.ChangeItem(
                                    checkedItem,
                                    selectedFilters[selectedKey]?.get(checkedItem)!!
                                )
                            )
                        )
                    }
                    if (checkedItem != selectionIndex) {
                        selectedFilters[selectedKey]?.get(selectionIndex)!!.isChecked =
                            !selectedFilters[selectedKey]?.get(selectionIndex)!!.isChecked
                        filterLiveData.setValue(
                            UiState.Success(
                                FilterAction.ChangeItem(
                                    selectionIndex,
                                    selectedFilters[selectedKey]?.get(selectionIndex)!!
                                )
                            )
                        )
                    }
                } else {
                    // Multi-select: only the tapped item flips, and the others keep their state.
                    val index = selectedFilters[selectedKey]?.indexOf(item) ?: ZERO_INDEX
                    selectedFilters[selectedKey]?.get(index)!!.isChecked =
                        !selectedFilters[selectedKey]?.get(index)!!.isChecked
                    filterLiveData.setValue(
                        UiState.Success(
                            FilterAction.ChangeItem(
                                index,
                                selectedFilters[selectedKey]?.get(index)!!
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds the fragment-scoped view model with the sheet arguments; any other class request
     * throws.
     */
    private inner class FilterViewModelFactory(
        private val type: String,
        private val isForeignStocks: Boolean,
        private val filterMap: HashMap<String, List<Any>>?,
        private val application: Application,
        private val useIndStockUrl: Boolean
    ) : ViewModelProvider.AndroidViewModelFactory(application) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == FilterStocksViewModel::class.java) {
                return FilterStocksViewModel(
                    type, isForeignStocks, filterMap, application, useIndStockUrl
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * Applies each FilterAction to the adapter or to the explore view model; Loading and the other
     * states are ignored.
     */
    private inner class FilterEventHandler : (UiState<FilterAction>) -> Unit {

        override fun invoke(state: UiState<FilterAction>) {
            when (state) {
                is UiState.Success -> {
                    when (val action = state.data) {
                        is FilterAction.ChangeItem -> {
                            adapter.run {
                                // An in-range position only updates the checked flag and redraws
                                // that row.
                                if (action.position in ZERO_INDEX until itemCount) {
                                    items[action.position].isChecked = action.item.isChecked
                                    notifyItemChanged(action.position)
                                } else if (action.position in ZERO_INDEX until itemCount) {
                                    items.add(action.position, action.item)
                                    notifyItemInserted(action.position)
                                } else {
                                    // Out of range: append at the end of the list
                                    val position = itemCount
                                    items.add(action.item)
                                    notifyItemInserted(position)
                                }
                            }
                        }
                        is FilterAction.ChangeList -> {
                            adapter.run {
                                // The old list is kept for DiffUtil so that only changed rows are
                                // animated when the category's items replace it.
                                val oldItems = items
                                items = ArrayList(action.list)
                                DiffUtil.calculateDiff(FilterDiffCallback(oldItems, items))
                                    .dispatchUpdatesTo(this)
                            }
                        }
                        is FilterAction.ApplyFilter -> {
                            // Clearing the items and query params and resetting pageIndex before
                            // the fetch makes the filtered results start over from the first page.
                            exploreStocksViewModel.run {
                                filters = action.map
                                items.clear()
                                queryParams.clear()
                                pageIndex = ZERO_INDEX
                                if (isForeign) fetchForeignStocks()
                                else fetchStocks()
                            }
                            dismiss()
                        }
                    }
                }
                is UiState.Failure -> {
                    // The toast is skipped if the fragment is no longer attached to a context.
                    context?.run { showToast(message = state.message) }
                }
                is UiState.Loading -> {

                }
                else -> {

                }
            }
        }
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
