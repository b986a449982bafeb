/*
 * A bottom sheet dialog that lists fund filter and sort options, built from the argument bundle
 * that newInstance fills. onViewCreated reads that bundle, builds a DelegatingAdapter from four
 * item delegates whose listeners each receive the sheet, and wires the apply, reset and close
 * buttons. It then gets an activity-scoped AppliedFiltersViewModel keyed by the sheet index and a
 * sheet-scoped ExploreFilterFundsViewModel built from the bundle values, and observes the latter's
 * uiState. binding is non-null only between onCreateView and onDestroyView.
 */
package mutualfunds.explore.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.MultiObserver
import app.binding5.FilterSheetBinding
import app.share.delegate.DelegatingAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import feature.mutualfunds.models.mfsearch.FundSearchFilter
import feature.mutualfunds.models.mfsearch.FundSearchSort
import `in`.raltanex.R
import portfolio.filter.ui.FilterAction

class ExploreFilterSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so each binding!! access must happen while
     * the view exists.
     */
    var binding: FilterSheetBinding? = null
    /**
     * These three are assigned in onViewCreated; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: DelegatingAdapter
    lateinit var viewModel: ExploreFilterFundsViewModel
    lateinit var sharedViewModel: AppliedFiltersViewModel

    /** The sheet's filter view model (viewModel), under the name the listeners use. */
    val filterViewModel: ExploreFilterFundsViewModel get() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.explore_fund_filter_sheet, container, false).apply {
        binding = FilterSheetBinding.bind(this)
    }

    override fun onDestroyView() {
        // Detaches the radio group listener while binding still holds the views; binding is nulled
        // only after super.onDestroyView returns.
        binding!!.radioGroupFilter.setOnCheckedChangeListener(null)
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The literal matches ARG_FRAGMENT_INDEX. DEFAULT_INDEX applies only when there are no
        // arguments; a bundle without the key gives getInt's default of 0.
        val index = arguments?.getInt("FRAGMENT_INDEX") ?: DEFAULT_INDEX
        val list = arguments?.getParcelableArrayList<FundSearchFilter>(Factory.ARG_FUND_ITEM_LIST)
        val sortList = arguments?.getParcelableArrayList<FundSearchSort>(Factory.ARG_SORT_LIST)
        val sort = arguments?.getString(Factory.ARG_SELECTED_SORT)
        // getInt returns 0 for a missing key, so sortPosition is null only when the arguments
        // bundle is absent.
        val sortPosition = arguments?.getInt(Factory.ARG_SELECTED_SORT_POSITION)
        // Null when the key is missing or newInstance was given null selections.
        val selections =
            arguments?.getSerializable(Factory.ARG_SELECTED_FILTER_MAP) as HashMap<String, List<String>>?
        binding!!.apply {
            val singleChoiceDelegate =
                SingleChoiceViewHolder.SingleChoiceAdapterDelegate(FilterRadioCheckChanged(this@ExploreFilterSheet))
            val multipleCheckDelegate =
                MultipleCheckViewHolder.MultipleCheckAdapterDelegate(FilterMultiCheckChanged(this@ExploreFilterSheet))
            val textItemDelegate =
                TextItemViewHolder.TextItemAdapterDelegate(FilterSortCheckChanged(this@ExploreFilterSheet))
            val headerDelegate = HeaderViewHolder.HeaderAdapterDelegate()
            // linkedMapOf keeps the delegates in insertion order, each under its own key.
            adapter = DelegatingAdapter(
                linkedMapOf(
                    singleChoiceDelegate.key to singleChoiceDelegate,
                    multipleCheckDelegate.key to multipleCheckDelegate,
                    textItemDelegate.key to textItemDelegate,
                    headerDelegate.key to headerDelegate
                )
            )
            recyclerItems.layoutManager = LinearLayoutManager(context)
            recyclerItems.adapter = adapter
            applyButton.setOnClickListener(ApplyFiltersClickListener(this@ExploreFilterSheet))
            resetButton.setOnClickListener(OneYearClickListener(this@ExploreFilterSheet))
            imageClose.setOnClickListener(CloseFiltersClickListener(this@ExploreFilterSheet))
            // Scoped to the activity and keyed by index, so sheets opened with the same index
            // share one instance, while index 2 and index 3 get "filter.viewmodel.prefix.key 2"
            // and "filter.viewmodel.prefix.key 3".
            sharedViewModel =
                ViewModelProvider(requireActivity())["filter.viewmodel.prefix.key $index", AppliedFiltersViewModel::class.java]
            // Scoped to this sheet, so the factory runs only when no view model exists yet for it.
            // The bundle must come from newInstance, because casting a missing list to ArrayList
            // throws.
            viewModel = ViewModelProvider(this@ExploreFilterSheet, FilterViewModelFactory(
                list = list as ArrayList<FundSearchFilter>,
                sortList = sortList as ArrayList<FundSearchSort>,
                title = sort,
                limit = sortPosition,
                selections = selections,
                application = requireActivity().application
            ))[ExploreFilterFundsViewModel::class.java]
            // Tied to viewLifecycleOwner, so updates stop after onDestroyView and do not reach a
            // nulled binding.
            viewModel.uiState.observe(viewLifecycleOwner, MultiObserver(this@ExploreFilterSheet, 2))
        }
    }

    companion object Factory {
        const val DEFAULT_INDEX = 0
        private const val ARG_FUND_ITEM_LIST = "FUND_ITEM_LIST"
        private const val ARG_SORT_LIST = "SORT_LIST"
        private const val ARG_SELECTED_SORT = "SELECTED_SORT"
        private const val ARG_SELECTED_SORT_POSITION = "SELECTED_SORT_POSITION"
        private const val ARG_SELECTED_FILTER_MAP = "SELECTED_FILTER_MAP"
        private const val ARG_FRAGMENT_INDEX = "FRAGMENT_INDEX"
        /**
         * The lists are cast to java.util.ArrayList to fit the bundle, so the casts throw
         * ClassCastException for other List implementations.
         */
        fun newInstance(
            list: List<FundSearchFilter>,
            sortList: List<FundSearchSort>,
            title: String?,
            limit: Int,
            selections: HashMap<String, List<String>>?,
            index: Int
        ): ExploreFilterSheet = ExploreFilterSheet().apply {
            arguments = Bundle().apply {
                // Stored under the same key that onViewCreated reads back as "FRAGMENT_INDEX".
                putInt(ARG_FRAGMENT_INDEX, index)
                putInt(ARG_SELECTED_SORT_POSITION, limit)
                putParcelableArrayList(ARG_FUND_ITEM_LIST, list as ArrayList<FundSearchFilter>)
                putParcelableArrayList(ARG_SORT_LIST, sortList as ArrayList<FundSearchSort>)
                putString(ARG_SELECTED_SORT, title)
                putSerializable(ARG_SELECTED_FILTER_MAP, selections)
            }
        }
    }
}
