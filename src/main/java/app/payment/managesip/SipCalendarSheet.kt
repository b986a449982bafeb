/*
 * Shows a SIP's instalment calendar one year at a time in a bottom sheet. When the "id" argument
 * is present, it asks SipViewModel for the history. A successful result fills the months adapter
 * and footer from the first year. yearIndex, calendarResponse, monthsAdapter and updateNavArrows
 * are public because the year listeners in this package drive navigation through them.
 * onPositionChanged, taken from OnPositionChangedListener, opens a MonthSipCalendarSheet for one
 * month of the current year. The binding is built by hand in onCreateView and cleared in
 * onDestroyView, and any dismissal finishes the host activity.
 */
package app.payment.managesip

import app.resource.UiState as Resource
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.result.c_2
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.ViewModelProvider
import app.livedata.ForwardingObserver
import androidx.recyclerview.widget.RecyclerView
import app.common.format.logDebug
import app.common.format.showFragmentToast
import app.common.view.DebouncedClickListener
import app.common.view.LambdaViewModelFactory
import app.ui.binding4.ProfileBinding
import app.ui.binding4.TextGridBinding
import app.viewutil.ChildViewFinder as ChildViews
import broadcast.LocalBroadcastHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.coroutines.ViewModelScopes as ScopeUtils
import feature.payment.model.transactions.SipCalendarResponse
import `in`.raltanex.R
import kotlinx.coroutines.launch

class SipCalendarSheet : BottomSheetDialogFragment(), OnPositionChangedListener {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws on access outside that
     * window.
     */
    private var _binding: ProfileBinding? = null
    private val binding: ProfileBinding get() = _binding!!
    /**
     * Without an "id" argument no history is requested, and a successful SIP action never
     * broadcasts or dismisses.
     */
    private val transactionId: String? by lazy { arguments?.getString("id") }
    /**
     * Keyed to the host activity, so this sheet shares that activity's SipViewModel instance; the
     * factory is built from this sheet.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), LambdaViewModelFactory(SipViewModelFactoryProvider(this))).get(
            SipViewModel::class.java)
    }
    val monthsAdapter: YearAdapter by lazy { YearAdapter(this) }
    /**
     * Index into calendarData of the year on screen; the year listeners change it by one per
     * click.
     */
    var yearIndex: Int = INITIAL_INDEX
    /**
     * Stored only after a successful load whose displayed year has month data; until then,
     * onPositionChanged returns without opening anything.
     */
    var calendarResponse: SipCalendarResponse? = null

    companion object {
        const val INITIAL_INDEX = 0
    }

    /** Shows [title] and [message] in a plain dialog with one OK button. */
    private fun showInfoDialog(title: String?, message: String?) {
        androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun onPositionChanged(position: Int) {
        // Opens the month sheet only when the current year has a non-null entry at position; for
        // example, position 3 needs calendarData[yearIndex].yearData[3].
        if (calendarResponse?.data?.calendarData?.get(yearIndex)?.yearData?.get(
                position) == null) return
        val sheet = MonthSipCalendarSheet()
        Bundle().let {
            // Passes the whole year plus the position, so the month sheet receives every month of
            // that year; the keys contain spaces and must match exactly where they are read.
            it.putParcelable("year data", calendarResponse?.data?.calendarData?.get(yearIndex))
            it.putInt("current position", position)
            sheet.arguments = it
        }
        sheet.show(childFragmentManager, sheet.tag)
    }

    /**
     * size is the last valid index, not a count. With three years, callers pass 2: index 0 shows
     * only the right arrow, 1 shows both, and 2 shows only the left. A single year passes (0, 0)
     * and hides both.
     */
    fun updateNavArrows(size: Int, yearIndex: Int) {
        binding.leftIcon.visibility = if (yearIndex > 0) View.VISIBLE else View.INVISIBLE
        binding.rightIcon.visibility = if (yearIndex < size) View.VISIBLE else View.INVISIBLE
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also {
            // BottomSheetShowListener runs each time this dialog is shown.
            it.setOnShowListener(BottomSheetShowListener())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottomsheet_sip_calendar_view, container, false)
        // Id of the first required view that is missing from the layout
        var missingId = R.id.closeButton
        // Each outer lookup sets missingId before checking its view; any null leaves this block
        // and falls through to the throw below.
        run lookup@{
            val closeButton =
                ChildViews.findChildViewById(view, R.id.closeButton) as AppCompatImageView?
                    ?: return@lookup
            missingId = R.id.details
            val details = ChildViews.findChildViewById<View>(view, R.id.details) ?: return@lookup
            // The details block reports its own missing views
            var missingDetailsId = R.id.guide1
            // Unlike the outer views, a missing child of details throws right here; if label1
            // exists but label2 does not, the message names label2.
            val detailsBinding = run details@{
                // The guides only have to exist; neither is passed into TextGridBinding.
                if (ChildViews.findChildViewById(details, R.id.guide1) as Guideline? == null) return@details null
                missingDetailsId = R.id.guide2
                if (ChildViews.findChildViewById(details, R.id.guide2) as Guideline? == null) return@details null
                missingDetailsId = R.id.label1
                val label1 = ChildViews.findChildViewById(details, R.id.label1) as AppCompatTextView?
                    ?: return@details null
                missingDetailsId = R.id.label2
                val label2 = ChildViews.findChildViewById(details, R.id.label2) as AppCompatTextView?
                    ?: return@details null
                missingDetailsId = R.id.label3
                val label3 = ChildViews.findChildViewById(details, R.id.label3) as AppCompatTextView?
                    ?: return@details null
                missingDetailsId = R.id.value1
                val value1 = ChildViews.findChildViewById(details, R.id.value1) as AppCompatTextView?
                    ?: return@details null
                missingDetailsId = R.id.value2
                val value2 = ChildViews.findChildViewById(details, R.id.value2) as AppCompatTextView?
                    ?: return@details null
                missingDetailsId = R.id.value3
                val value3 = ChildViews.findChildViewById(details, R.id.value3) as AppCompatTextView?
                    ?: return@details null
                // The details view becomes the grid's root, so it must be a ConstraintLayout.
                TextGridBinding(details as ConstraintLayout, label1, label2, label3, value1, value2, value3)
            } ?: throw NullPointerException(
                "Missing required view with ID: " + details.resources.getResourceName(missingDetailsId))
            missingId = R.id.detailsBtn
            val detailsBtn = ChildViews.findChildViewById(view, R.id.detailsBtn) as AppCompatTextView?
                ?: return@lookup
            missingId = R.id.divider
            // divider, yearHeader and yearView are only checked for presence and are not stored in
            // the binding.
            ChildViews.findChildViewById<View>(view, R.id.divider) ?: return@lookup
            missingId = R.id.labelCalendarView
            val labelCalendarView =
                ChildViews.findChildViewById(view, R.id.labelCalendarView) as AppCompatTextView?
                    ?: return@lookup
            missingId = R.id.manageSipBtn
            val manageSipBtn = ChildViews.findChildViewById(view, R.id.manageSipBtn) as AppCompatButton?
                ?: return@lookup
            missingId = R.id.monthsRecycler
            val monthsRecycler = ChildViews.findChildViewById(view, R.id.monthsRecycler) as RecyclerView?
                ?: return@lookup
            missingId = R.id.next
            val next = ChildViews.findChildViewById(view, R.id.next) as AppCompatImageView?
                ?: return@lookup
            missingId = R.id.prev
            val prev = ChildViews.findChildViewById(view, R.id.prev) as AppCompatImageView?
                ?: return@lookup
            missingId = R.id.progressView
            val progressView = ChildViews.findChildViewById(view, R.id.progressView) as ProgressBar?
                ?: return@lookup
            // The root cast comes before the year lookup, so a root that is not a ConstraintLayout
            // fails with a cast error rather than the missing-view message.
            val root = view as ConstraintLayout
            missingId = R.id.year
            val year = ChildViews.findChildViewById(view, R.id.year) as AppCompatTextView?
                ?: return@lookup
            missingId = R.id.yearHeader
            if (ChildViews.findChildViewById(view, R.id.yearHeader) as LinearLayout? == null) return@lookup
            missingId = R.id.yearView
            if (ChildViews.findChildViewById(view, R.id.yearView) as ConstraintLayout? == null) return@lookup
            // Set only after every required view is found; returning root here skips the throw.
            _binding = ProfileBinding(root, closeButton, detailsBinding, detailsBtn, labelCalendarView,
                manageSipBtn, monthsRecycler, next, prev, progressView, year)
            return root
        }
        // Reached only through return@lookup, with missingId naming the first outer view that was
        // absent.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy go; any later binding access
        // throws.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Any dismissal also finishes the host activity, including the close icon and a successful
        // SIP action.
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.subtitle.text = "Calendar View (Click on the month to see the details)"
        binding.icon.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                logDebug("closebuttonTapped")
                dismiss()
            }
        })
        logDebug("transactionID ${transactionId}")
        // The fetch runs in a scope obtained from the view model.
        transactionId?.let { id ->
            val sipViewModel = viewModel
            ScopeUtils.scopeOf(sipViewModel).launch { FetchSipHistorySuspend(sipViewModel, id).execute() }
        }
        // Captured once; the observer below is tied to viewLifecycleOwner, so it is removed before
        // this binding is cleared.
        val calendarBinding = binding
        viewModel.defaultLiveData.observe(viewLifecycleOwner) { resource: Any? ->
            when (resource) {
                is Resource.Success<*> -> {
                    // The payload is cast to SipCalendarResponse; a null payload or a null or
                    // empty calendarData leaves the sheet unchanged.
                    val response = resource.data as SipCalendarResponse?
                    val calendarData = response?.data?.calendarData
                    // One year: no arrow listeners are installed, and updateNavArrows(0, 0) hides
                    // both arrows.
                    if (calendarData != null && calendarData.size == 1) {
                        // If this year has no month data, nothing is shown and calendarResponse
                        // stays unset.
                        calendarData[0]?.yearData?.let { monthsData ->
                            calendarBinding.footer.text = calendarData[0]?.year
                            updateNavArrows(0, 0)

                            monthsAdapter.setYears(monthsData)
                            calendarResponse = response
                        }
                    } else if (calendarData != null && calendarData.size > 1) {
                        // Several years: shows index 0 and gives both listeners size - 1 as the
                        // last index; for example, four years gives 3.
                        calendarData[INITIAL_INDEX]?.yearData?.let { monthsData ->
                            calendarBinding.footer.text = calendarData[INITIAL_INDEX]?.year

                            updateNavArrows(calendarData.size - 1,
                                INITIAL_INDEX)
                            calendarBinding.leftIcon.setOnClickListener(
                                PreviousYearListener(this, calendarBinding,
                                    calendarData.size - 1))
                            calendarBinding.rightIcon.setOnClickListener(
                                NextYearListener(this, calendarBinding,
                                    calendarData.size - 1))
                            monthsAdapter.setYears(monthsData)
                            calendarResponse = response
                        }
                    }


                }

                // Falls back to the generic message when the error carries none.
                is Resource.Failure -> showInfoDialog(
                    title = getString(R.string.something_went_wrong_title),
                    message = resource.message.ifEmpty { getString(R.string.something_went_wrong_message) })
            }

        }
        // A second observer on the same LiveData, which receives every value the lambda above
        // receives, along with this binding and sheet.
        viewModel.defaultLiveData.observe(viewLifecycleOwner, ForwardingObserver(1, binding, this))
        // Each action state may carry a toast message. The refresh and dismiss happen only when
        // the SIP call succeeded and the sheet was opened with an id.
        viewModel.actionLiveData.observe(viewLifecycleOwner, FunctionObserver { viewState ->
            viewState?.toastMessage?.let { this.showFragmentToast(it, 0) }
            if (viewState?.isSipApiCallSuccessful == true && transactionId != null) {
                // Without an attached context, the c_2.g call with MF_TRANSACTION_REFRESH is
                // skipped, but the sheet is still dismissed.
                context?.let { c_2.g("MF_TRANSACTION_REFRESH", LocalBroadcastHelper.getInstance(it)) }
                dismiss()
            }
        })
        // Each navLinkLiveData value is handed to a SipSheetDismissListener built from this sheet,
        // wrapped in FunctionObserver.
        viewModel.navLinkLiveData.observe(viewLifecycleOwner,
            FunctionObserver(SipSheetDismissListener(this)))
    }
}
