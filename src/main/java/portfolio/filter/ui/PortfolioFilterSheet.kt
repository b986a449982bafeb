/*
 * Bottom sheet for choosing how the portfolio's fund list is sorted and filtered. Its arguments
 * supply a list of filter items, the current sort and the selected filters, which seed a filter
 * view model scoped to this sheet. Its layout has a radio group with one option per item's
 * category name, a list of checkable values, and apply, reset and close buttons. Row taps and
 * button clicks never change the UI directly: they post a FilterAction into the filter view
 * model's filterState, and the observer sends it to handleFilterAction. That method updates rows,
 * swaps in a whole new list, or writes sort and filters into the activity-scoped portfolio view
 * model and closes.
 */
package portfolio.filter.ui

import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsHelper
import app.binding5.FrameButtonListBinding
import app.cards.SlideItemAnimator
import app.common.format.numberToDp
import app.common.view.DebouncedClickListener
import app.dialogs.BaseBottomSheet
import app.resource.UiState
import app.ui.binding.RadioButtonBinding
import app.ui.createGradientDrawable
import feature.mutualfunds.ui.portfolio.FilterListSuspendLambda
import feature.mutualfunds.ui.portfolio.MutualFundPortfolioViewModel
import feature.mutualfunds.ui.portfolio.filter.FilterValue
import feature.mutualfunds.ui.portfolio.model.MyFundFilterItem
import feature.mutualfunds.ui.portfolio.model.MyFundItem
import `in`.raltanex.R
import kotlinx.coroutines.launch

class PortfolioFilterSheet : BaseBottomSheet() {

    /**
     * Scoped to the activity, so whatever else uses that activity scope sees the sortData and
     * filterMap written on Apply.
     */
    private lateinit var viewModel: MutualFundPortfolioViewModel
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: FrameButtonListBinding? = null
    lateinit var filterViewModel: FilterFundsViewModel
    /**
     * Created in onViewCreated, which runs before onActivityCreated starts observing, so
     * handleFilterAction always finds it initialised.
     */
    private lateinit var faAdapter: FilterAdapter


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Called before super so the style is already set when the dialog is built.
        setStyle(DEFAULT_STYLE, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val application = requireActivity().application

        viewModel = ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory(application)
        )[MutualFundPortfolioViewModel::class.java]
        // Only this argument is read with requireArguments; the sort and filter arguments may be
        // missing and are passed on as null.
        val myFundList =
            requireArguments().getParcelableArrayList<MyFundFilterItem>("fundItemList")
        val sortKey: String? = arguments?.getString("selectedSortKey")
        val sortValue: String? = arguments?.getString("selectedSortName")
        val currentFilter: HashMap<String, List<String>>? =
            arguments?.getSerializable("selectedFilterMap") as HashMap<String, List<String>>?
        filterViewModel = ViewModelProvider(
            this,
            FilterViewModelFactory(
                myFundList as ArrayList<MyFundFilterItem>,
                sortKey,
                sortValue,
                currentFilter,
                application
            )
        )[FilterFundsViewModel::class.java]

        filterViewModel.filterState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Success -> {
                    // A success with no action is ignored.
                    val filterAction = state.data ?: return@observe
                    handleFilterAction(filterAction)
                }

                is UiState.Loading -> {}
                else -> {}
            }
        }
    }

    private fun handleFilterAction(action: FilterAction) {
        if (action is FilterAction.ChangeItem) {
            val position = action.position
            val filterItem = action.item
            // Positions inside the list copy only isChecked onto the existing row and redraw that
            // one row.
            if (position >= 0 && position < faAdapter.itemCount) {
                faAdapter.items[position].isChecked = filterItem.isChecked
                faAdapter.notifyItemChanged(position)
            } else if (position >= 0 && position < faAdapter.itemCount) {
                faAdapter.items.add(position, filterItem)
                faAdapter.notifyItemInserted(position)
            } else {
                // Positions outside the list add the item at the end.
                val insertPosition = faAdapter.itemCount
                faAdapter.items.add(filterItem)
                faAdapter.notifyItemInserted(insertPosition)
            }
        } else if (action is FilterAction.ShowList) {
            // The old list is kept before the swap so DiffUtil can compare old and new and send
            // only the changed rows to the adapter.
            val oldItems = faAdapter.items
            // Copied into a new list, so later row edits in the adapter do not change the list
            // held by the action.
            val newItems = ArrayList(action.items)
            faAdapter.items = newItems
            DiffUtil.calculateDiff(FilterDiffCallback(oldItems, newItems)).dispatchUpdatesTo(faAdapter)
        } else if (action is FilterAction.Apply) {
            val sortData = action.sortData
            // Sort and filters are stored on the shared view model before filtering starts, so the
            // filter code and later readers see the new values.
            viewModel.sortData = sortData
            val filterMap = action.filters
            viewModel.filterMap = filterMap
            // Runs in the view model's scope rather than this sheet's, so the work keeps going
            // after dismiss() below closes the sheet.
            viewModel.viewModelScope.launch {
                FilterListSuspendLambda(viewModel, filterMap, action.isApply)
            }
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.portfolio_filter_sheet, container, false)
        binding = FrameButtonListBinding.bind(root)
        return root
    }

    override fun onDestroyView() {
        // The listener holds a reference to this sheet, so it is removed before the binding is
        // dropped, which stops callbacks after the view is gone.
        binding!!.radioGroupFilter.setOnCheckedChangeListener(null)
        binding = null
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.let { binding ->
            val myFundList: ArrayList<MyFundFilterItem>? =
                requireArguments().getParcelableArrayList("fundItemList")
            val labels = mutableListOf<String>()
            // One label per fund item, in list order, so a radio button's index matches the item's
            // index.
            myFundList?.forEach { fundItem ->
                labels.add(("${fundItem.categoryName}"))
            }

            binding.radioGroupFilter.apply {
                labels.forEachIndexed { index, label ->
                    RadioButtonBinding.inflate(LayoutInflater.from(this@PortfolioFilterSheet.context), this).root.apply {
                        // The id is the label's index, so the first option has id 0 and is checked
                        // at start.
                        id = index
                        text = label
                        isChecked = index == 0
                        addView(this)
                    }

                    // Thin divider below each option
                    this@PortfolioFilterSheet.context?.let { context ->
                        View(context).also {
                            // Each divider is 1dp high, full width minus 8dp margins on each side,
                            // and follows its option in the group.
                            val dividerHeight: Int =
                                numberToDp(1f, context).toInt()
                            val params: LinearLayout.LayoutParams =
                                LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    dividerHeight
                                )

                            val margin: Int =
                                numberToDp(8f, context).toInt()
                            params.setMargins(margin, 0, margin, 0)
                            it.layoutParams = params
                            val color: Int = ContextCompat.getColor(context, R.color.divider_color)
                            it.background = createGradientDrawable(color, color, color)
                            addView(it)
                        }
                    }

                }

                // The listener is attached after all buttons are added, so the initial isChecked
                // on option 0 does not fire it.
                setOnCheckedChangeListener(FilterCheckedChangeListener(this@PortfolioFilterSheet, 0))
            }

            // Handles a tap on a list row by changing the checked flag in filterValues for the
            // current filter, then posting a ChangeItem for each changed row so the observer
            // redraws it.
            val onItemClick: (Int, Boolean) -> Unit = { position, _ ->
                try {
                    // Sort options allow a single choice; every other filter lets each value be
                    // toggled on its own.
                    val currentFilterType = filterViewModel.currentFilter == "Sort by"
                    val data = filterViewModel.filterState
                    val mapData = filterViewModel.filterValues
                    if (currentFilterType) {
                        // Sorting is single choice: uncheck the previous option, then check the new one
                        val localSelectedIndex = filterViewModel.sortIndex
                        mapData[filterViewModel.currentFilter]?.get(localSelectedIndex)?.let {
                            // Tapping another option unchecks the old one; tapping the same one
                            // toggles it. Example: sortIndex 2 and a tap on 4 makes option 2
                            // false, toggles option 4 and sets sortIndex to 4; tapping 2 again
                            // while it is checked only unchecks 2.
                            it.isChecked = position == localSelectedIndex && !it.isChecked
                        }
                        // Posted at once so the old row is redrawn before the new one changes.
                        data.value = UiState.Success(
                            FilterAction.ChangeItem(
                                localSelectedIndex,
                                mapData[filterViewModel.currentFilter]?.get(localSelectedIndex)!!
                            )
                        )

                        filterViewModel.sortIndex = position
                        if (position != localSelectedIndex) {
                            mapData[filterViewModel.currentFilter]?.get(position)!!.let {
                                it.isChecked = !it.isChecked

                            }
                            data.value = UiState.Success(
                                FilterAction.ChangeItem(
                                    position,
                                    mapData[filterViewModel.currentFilter]?.get(position)!!
                                )
                            )
                            filterViewModel.sortIndex = position

                        }

                    } else {

                        // Flips the tapped value; nothing happens if the current filter has no
                        // list or the position is out of range.
                        mapData[filterViewModel.currentFilter]?.get(position)?.let {
                            it.isChecked = !it.isChecked

                        }

                        mapData[filterViewModel.currentFilter]?.get(position)?.let {
                            data.value = UiState.Success(FilterAction.ChangeItem(position, it))
                        }

                    }
                } catch (e: Exception) {
                    // A missing sort option makes a !! above throw; the exception is reported here
                    // and the tap does nothing more.
                    AnalyticsHelper.trackDebugEvent(
                        filterViewModel,
                        "debug_filter_funds_viewmodel",
                        Pair("exception", e)
                    )
                    e.printStackTrace()
                }
            }
            faAdapter = FilterAdapter(onItemClick)


            val manager = LinearLayoutManager(context)
            binding.recyclerItems.apply {
                layoutManager = manager
                // SlideItemAnimator animates rows added, removed or changed through the adapter
                // notifications in handleFilterAction.
                itemAnimator = SlideItemAnimator()
                adapter = faAdapter

            }

            binding.applyButton.apply {
                setOnClickListener(object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        AnalyticsHelper.track(
                            filterViewModel.getApplication<Application>(),
                            "Sort and Filters Apply Clicked",
                            emptyArray(),
                            false
                        )
                        // Builds a map from each filter key to the keys of its checked values and
                        // leaves out keys with nothing checked. Example: Category with Equity
                        // checked and Debt unchecked gives {Category: [Equity]}.
                        val selectedFilters = HashMap<String, List<String>>()
                        for ((key, values) in filterViewModel.filterValues) {
                            val selectedValues = values.filter { it.isChecked }.map { it.key }
                            if (selectedValues.isNotEmpty()) {
                                selectedFilters[key] = selectedValues
                            }
                        }
                        // If sortIndex falls outside sortData, this falls back to current value,
                        // descending.
                        val sortData = filterViewModel.sortData.getOrNull(filterViewModel.sortIndex)
                            ?: MyFundItem.SortData("currentValue", "desc", "numeric", "Current Value")
                        // Posting Apply through filterState means it reaches the portfolio view
                        // model through the same handleFilterAction path as row taps.
                        filterViewModel.filterState.value =
                            UiState.Success(FilterAction.Apply(sortData, selectedFilters, true))
                    }
                })
            }
            binding.resetButton.apply {
                setOnClickListener(object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        AnalyticsHelper.track(
                            filterViewModel.getApplication<Application>(),
                            "Sort and Filters Reset clicked",
                            emptyArray(),
                            false
                        )
                        // Reset applies the first sort option, or the same current-value default,
                        // with no filters and isApply false, and the sheet then closes through
                        // handleFilterAction.
                        filterViewModel.filterState.value = UiState.Success(
                            FilterAction.Apply(
                                filterViewModel.sortData.getOrNull(0)
                                    ?: MyFundItem.SortData("currentValue", "desc", "numeric", "Current Value"),
                                null,
                                false
                            )
                        )
                    }
                })
            }

            binding.imageClose.apply {
                setOnClickListener(object : DebouncedClickListener(500L) {
                    // Closing only dismisses the sheet, leaving the portfolio view model's sort
                    // and filters as they were.
                    override fun onDebouncedClick(v: View) {
                        AnalyticsHelper.track(requireContext(), "Sort and Filters closed", emptyArray(), false)
                        dismiss()
                    }
                })
            }
        }
    }

    companion object {
        const val DEFAULT_STYLE: Int = 0
    }

}
