/*
 * Shows combined transactions from the activity's GarsaRoViewModel, filtered to one April-to-March
 * financial year. onCreateView builds the binding by hand, and onViewCreated wires the filter
 * listener and the adapter. onActivityCreated then observes the view model's state. A
 * CombinedTransactionsDetail success rebuilds financialYearRanges from the first transaction's
 * year to the last one's and selects the newest range. updateTransactionList is called both from
 * that handler and from FinancialYearFilterClickListener; it filters transactionList to a range
 * and submits a count subtitle followed by one row per match.
 */
package transactions.ui

import `in`.raltanex.R
import `in`.raltanex.R.id as ViewIds
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.BaseFeatureFragment
import app.resource.UiState
import app.util3.toDateFromSeconds
import app.viewutil.ViewBindings
import feature.epf.model.CombinedTransaction
import feature.epf.ui.portfolio.employer.detail.GarsaRoState
import feature.epf.ui.portfolio.employer.detail.GarsaRoViewModel
import feature.epf.ui.portfolio.employer.detail.transactions.detail.TransactionDetailAdapter
import feature.epf.ui.portfolio.employer.detail.transactions.detail.TransactionDetailItem
import garsaro.GarsaRoViewModelFactory
import databinding.TransactionListBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DATE
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MILLISECOND
import java.util.Calendar.MINUTE
import java.util.Calendar.MONTH
import java.util.Calendar.SECOND
import java.util.Calendar.YEAR
import java.util.Date

class TransactionListFragment : BaseFeatureFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the !! uses here and in the click
     * listener hold only while the view exists.
     */
    var binding: TransactionListBinding? = null

    /**
     * Assigned only when a CombinedTransactionsDetail state arrives; updateTransactionList needs
     * it to be set first.
     */
    lateinit var transactionList: List<CombinedTransaction>
    /**
     * Consecutive financial years from the first transaction's year forward to the last one's; the
     * filter dialog lists them in this order.
     */
    val financialYearRanges = mutableListOf<FinancialYearRange>()
    /**
     * Formats row dates as a month abbreviation followed by a four-digit year, in the default
     * locale.
     */
    val monthYearFormat = SimpleDateFormat("MMM yyyy")

    lateinit var adapter: TransactionDetailAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_transaction_list, container, false)
        // missingId tracks the lookup in progress, so the exception names the first required view
        // that was not found.
        var missingId = ViewIds.financialYearFilter
        val financialYearFilter = ViewBindings.findChildViewById<TextView>(view, ViewIds.financialYearFilter)
        if (financialYearFilter != null) {
            missingId = ViewIds.portfolioList
            val portfolioList = ViewBindings.findChildViewById<RecyclerView>(view, ViewIds.portfolioList)
            if (portfolioList != null) {
                // The layout root is cast to LinearLayout and passed to the binding together with
                // both child views.
                val root = view as LinearLayout
                binding = TransactionListBinding(root, financialYearFilter, portfolioList)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.financialYearFilter.setOnClickListener(FinancialYearFilterClickListener(this))

        // The click callback is empty, so tapping a row does nothing.
        adapter = TransactionDetailAdapter { }

        binding!!.portfolioList.apply {
            layoutManager = LinearLayoutManager(this@TransactionListFragment.context)
            itemAnimator = DefaultItemAnimator()
            // The qualifier is needed because inside apply, adapter would refer to the
            // RecyclerView's own property.
            adapter = this@TransactionListFragment.adapter
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A missing extra falls back to an empty id, and the view model is scoped to the activity
        // rather than this fragment.
        val establishmentId = requireActivity().intent.getStringExtra("establishment_id") ?: ""
        val viewModel = ViewModelProvider(requireActivity(), GarsaRoViewModelFactory(requireActivity().application, establishmentId))
            .get(GarsaRoViewModel::class.java)

        // Non-success states and other Success payloads are ignored.
        viewModel.state.observe(viewLifecycleOwner) {
            if (it is UiState.Success) {
                when (val responseState = it.data) {
                    is GarsaRoState.CombinedTransactionsDetail -> {
                        transactionList = responseState.list

                        //TODO: What happens if the list is Empty
                        val startCalendar = Calendar.getInstance().also {
                            // Transaction dates are epoch seconds, and a null date falls back to
                            // the current time.
                            it.time = transactionList.first().transactionDate?.toDateFromSeconds() ?: Date()
                        }
                        var startRange = createFinancialYearRange(startCalendar)

                        val endCalendar = Calendar.getInstance().also {
                            it.time = transactionList.last().transactionDate?.toDateFromSeconds() ?: Date()
                        }
                        val endRange = createFinancialYearRange(endCalendar)

                        financialYearRanges.apply {
                            clear()
                            add(startRange)
                            // Comparing labels ends the loop once the range holding the last
                            // transaction is added. For example, a first date in February of year
                            // Y and a last date in May of Y+1 give the ranges "Y-1 - Y", "Y - Y+1"
                            // and "Y+1 - Y+2".
                            while (startRange.label != endRange.label) {
                                // April 1 of the current range's end year always falls in the next
                                // financial year. The time of day is left unchanged here because
                                // createFinancialYearRange resets it.
                                val rangeCalendar = Calendar.getInstance().also {
                                    it.set(YEAR, startRange.end.get(YEAR))
                                    it.set(MONTH, Calendar.APRIL)
                                    it.set(DATE, 1)
                                }
                                startRange = createFinancialYearRange(rangeCalendar)
                                add(startRange)
                            }
                        }

                        // The newest range is shown in the filter and selected by default.
                        binding!!.financialYearFilter.text = financialYearRanges.last().label

                        updateTransactionList(financialYearRanges.last())
                    }
                    else -> {}
                }
            }
        }
    }

    fun updateTransactionList(range: FinancialYearRange) {
        // Transaction dates are in seconds
        val list = transactionList.filter {
            // Seconds are multiplied by 1000 to compare with the range bounds in milliseconds, and
            // both bounds are inclusive.
            it.transactionDate != null
                    && (it.transactionDate * 1000).toLong() >= range.start.timeInMillis
                    && (it.transactionDate * 1000).toLong() <= range.end.timeInMillis
        }
        // For example, three matches produce the subtitle "3 transactions" followed by three
        // Transaction2 rows. Null shares become 0.0, and a null type or date becomes empty text.
        adapter.submitList(mutableListOf<TransactionDetailItem>().also {
            it.add(TransactionDetailItem.Subtitle("${list.size} transactions"))
            it.addAll(list.map {
                TransactionDetailItem.Transaction2(
                    it.employeeShare ?: 0.0,
                    it.employerShare ?: 0.0,
                    it.transactionType ?: "",
                    it.transactionDate?.let { monthYearFormat.format(it.toDateFromSeconds()) } ?: ""
                )
            })
        })
    }

    data class FinancialYearRange(val label: String, val start: Calendar, val end: Calendar) {
        /**
         * Returning the label makes a range print as its label wherever it is converted to text.
         */
        override fun toString(): String = label
    }

    companion object {

        const val DEFAULT_INDEX = 0

        // A financial year runs from April 1 to March 31 of the next year.
        fun createFinancialYearRange(calendar: Calendar): FinancialYearRange {
            // Both calendars copy the input's instant, so adjusting them leaves the caller's
            // calendar unchanged.
            val start = Calendar.getInstance().also {
                it.timeInMillis = calendar.timeInMillis
            }

            val end = Calendar.getInstance().also {
                it.timeInMillis = calendar.timeInMillis
            }

            val label: String
            // Months before April belong to the year that began the previous April. For example,
            // January of Y gives "Y-1 - Y", starting April 1 of Y-1 at 00:00:00.000 and ending
            // March 31 of Y at 23:59:59.000.
            if (calendar.get(MONTH) < Calendar.APRIL) {
                label = "${calendar.get(YEAR) - 1} - ${calendar.get(YEAR)}"
                start.apply {
                    add(YEAR, -1)
                    set(MONTH, Calendar.APRIL)
                    set(DATE, 1)
                    set(HOUR_OF_DAY, 0)
                    set(MINUTE, 0)
                    set(SECOND, 0)
                    set(MILLISECOND, 0)
                }
                // The end keeps the input's year and stops at 23:59:59.000, which still includes
                // any whole-second timestamp from that final second.
                end.apply {
                    set(MONTH, Calendar.MARCH)
                    set(DATE, 31)
                    set(HOUR_OF_DAY, 23)
                    set(MINUTE, 59)
                    set(SECOND, 59)
                    set(MILLISECOND, 0)
                }
            } else {
                // From April onward the year starts this April. For example, June of Y gives "Y -
                // Y+1", running from April 1 of Y to March 31 of Y+1.
                label = "${calendar.get(YEAR)} - ${calendar.get(YEAR) + 1}"
                start.apply {
                    set(MONTH, Calendar.APRIL)
                    set(DATE, 1)
                    set(HOUR_OF_DAY, 0)
                    set(MINUTE, 0)
                    set(SECOND, 0)
                    set(MILLISECOND, 0)
                }
                end.apply {
                    // The year is advanced before the month and day are set, so the end lands on
                    // March 31 of the following year.
                    add(YEAR, 1)
                    set(MONTH, Calendar.MARCH)
                    set(DATE, 31)
                    set(HOUR_OF_DAY, 23)
                    set(MINUTE, 59)
                    set(SECOND, 59)
                    set(MILLISECOND, 0)
                }
            }

            // Label, start, and end always describe the same financial year, and
            // updateTransactionList relies on that when it filters by start and end.
            return FinancialYearRange(label, start, end)
        }
    }
}
