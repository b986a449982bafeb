/*
 * Runs the second step of adding or editing a fixed or recurring deposit: it inflates the form,
 * wires its fields, builds an AddFixedDepositRequest on Next and starts either an add or an edit
 * coroutine on the view model. All state is held in an activity-scoped AddDepositStepOneViewModel,
 * whose uiStateLive this fragment both writes and observes through PopupStateObserver. Text
 * watchers keep the Next button enabled only while every required visible field has text, and
 * click listeners on the picker-style fields start loaders that fill option lists. When the view
 * model already holds a fixedDeposit, the form is prefilled and treated as an edit, so the
 * type-driven defaults are not applied. onCreateView must set _binding before onViewCreated runs,
 * and the binding is cleared again in onDestroyView.
 */
package app.fdadd

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListPopupWindow
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.actions.BaseFeatureFragment
import app.viewutil.ViewLookup
import app.callbacks.CallbackAdapter
import utils.DateUtils
import app.common.format.formatRupeeDefault
import app.common.format.logString
import app.common.format.parseBigDecimalOrDefault
import app.common.view.DebouncedClickListener
import app.common.view.SimpleTextWatcher
import app.resource.UiState
import app.ui.items.MultiInputFormBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import fixeddeposit.models.AddFixedDepositRequest
import `in`.raltanex.R
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

class AddDepositStepTwoFragment : BaseFeatureFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws
     * a NullPointerException from the !! below.
     */
    private var _binding: MultiInputFormBinding? = null
    val binding: MultiInputFormBinding get() = _binding!!

    /**
     * Scoped to the host activity, so values set elsewhere in the same activity, such as fdOrRd
     * and fixedDeposit, are visible here; the factory is only used when the activity has no
     * instance yet.
     */
    val viewModel by activityViewModels<AddDepositStepOneViewModel> {
        AddDepositViewModelFactory(null, requireActivity().application, null)
    }
    /**
     * Read once, on first use; requireArguments throws if the fragment was created without
     * arguments, and a missing key gives null, which configureForDepositType treats as a recurring
     * deposit.
     */
    private val depositType: String? by lazy {
        requireArguments().getString("DEPOSIT_TYPE")
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Created lazily with requireContext, so the first access needs an attached fragment; onStop
     * touches all five, which creates any that were never used.
     */
    val popupWindowOne: ListPopupWindow by lazy { ListPopupWindow(requireContext()) }
    val popupWindowTwo: ListPopupWindow by lazy { ListPopupWindow(requireContext()) }
    val popupWindowThree: ListPopupWindow by lazy { ListPopupWindow(requireContext()) }
    val popupWindowFour: ListPopupWindow by lazy { ListPopupWindow(requireContext()) }
    val popupWindowFive: ListPopupWindow by lazy { ListPopupWindow(requireContext()) }

    // Removes thousands separators, the rupee sign and spaces from a formatted amount
    private fun stripFormatting(s: String): String {
        // For example "₹ 1,50,000" becomes "150000".
        return s.replace(",", "").replace("₹", "").replace(" ", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root must be a NestedScrollView, because it is cast to one further down and a
        // different root would throw a ClassCastException.
        val root = inflater.inflate(R.layout.fragment_add_deposit_step_two, container, false)

        // Looks up a required child view and fails with its resource name when it is missing
        fun findRequired(id: Int): View =
            ViewLookup.findChildViewById(root, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(id)
                )

        // Views whose result is dropped are still looked up, so a layout without them fails here
        // with the resource name instead of later.
        findRequired(R.id.addDepositStep)
        val addDepositTitle = findRequired(R.id.addDepositTitle) as MaterialTextView
        val annualRateOfInterestEt = findRequired(R.id.annualRateOfInterestEt) as EditText
        findRequired(R.id.annualRateOfInterestLabel)
        val dayEt = findRequired(R.id.dayEt) as EditText
        findRequired(R.id.dayLabel)
        val fdTypeEt = findRequired(R.id.fdTypeEt) as EditText
        val fdTypeLabel = findRequired(R.id.fdTypeLabel) as MaterialTextView
        val interestCompoundingFreqEt = findRequired(R.id.interestCompoundingFreqEt) as EditText
        val interestCompoundingFreqLabel =
            findRequired(R.id.interestCompoundingFreqLabel) as MaterialTextView
        val investmentAmountEt = findRequired(R.id.investmentAmountEt) as EditText
        val investmentAmountLabel = findRequired(R.id.investmentAmountLabel) as MaterialTextView
        val monthEt = findRequired(R.id.monthEt) as EditText
        findRequired(R.id.monthLabel)
        val nextCta = findRequired(R.id.nextCta) as MaterialButton
        val payoutStructureEt = findRequired(R.id.payoutStructureEt) as EditText
        val payoutStructureLabel = findRequired(R.id.payoutStructureLabel) as MaterialTextView
        val startDateEt = findRequired(R.id.startDateEt) as EditText
        findRequired(R.id.startDateLabel)
        // The same scroll view is passed in two positions of the binding constructor below.
        val scrollView = root as NestedScrollView
        findRequired(R.id.tenureLabel)
        val yearEt = findRequired(R.id.yearEt) as EditText
        findRequired(R.id.yearLabel)

        // Arguments are positional, so their order must match the MultiInputFormBinding
        // constructor exactly.
        _binding = MultiInputFormBinding(
            scrollView,
            addDepositTitle,
            annualRateOfInterestEt,
            dayEt,
            fdTypeEt,
            fdTypeLabel,
            interestCompoundingFreqEt,
            interestCompoundingFreqLabel,
            investmentAmountEt,
            investmentAmountLabel,
            monthEt,
            nextCta,
            payoutStructureEt,
            payoutStructureLabel,
            startDateEt,
            scrollView,
            yearEt,
        )
        return scrollView
    }

    /**
     * The fragment can outlive its view, so the binding is dropped here to stop it holding on to
     * destroyed views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Any popup still open is closed when the fragment stops, so none stays on screen over another
     * destination.
     */
    override fun onStop() {
        super.onStop()
        popupWindowOne.dismiss()
        popupWindowTwo.dismiss()
        popupWindowThree.dismiss()
        popupWindowFour.dismiss()
        popupWindowFive.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click handler reads every field, builds one request, validates it and then starts
        // exactly one of the edit or add coroutines.
        binding.nextCta.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                // Inside run, orgName, orgType, fdOrRd, fixedDeposit and fdListResultLive all
                // resolve on the view model.
                viewModel.run {
                    val fdType = binding.fdTypeEt.text.toString()
                    // Formatting is stripped before parsing, so "1,50,000" becomes 150000. Text
                    // with a decimal part, such as "1,500.50", does not parse as a Long and is
                    // rejected with an error.
                    val investmentAmount =
                        stripFormatting(binding.investmentAmountEt.text.toString()).toLongOrNull()
                    // Text that is not a plain number, such as "7.5%", becomes 0.0 and is not
                    // reported as an error.
                    val interestRate =
                        binding.annualRateOfInterestEt.text.toString().toDoubleOrNull() ?: 0.0

                    // The field shows the date as formatDisplayDate wrote it.
                    val investmentDateInst = DateUtils.parseDate(
                        binding.startDateEt.text.toString(),
                        "dd MMM yyyy"
                    )
                    // Converts the display date to the "yyyy/MM/dd" form sent in the request; a
                    // date that does not parse becomes "" and is then caught by the date check
                    // below.
                    val investmentDate = investmentDateInst?.let {
                        DateUtils.formatDate(
                            "yyyy/MM/dd",
                            it
                        )
                    } ?: ""

                    val years = binding.yearEt.text.toString()
                    val months = binding.monthEt.text.toString()
                    val days = binding.dayEt.text.toString()
                    val freq = binding.interestCompoundingFreqEt.text.toString()
                    val payoutFreq = binding.payoutStructureEt.text.toString()

                    // For a recurring deposit fdType is forced to "Payout", frequency to
                    // "Monthly", and the compounding field is sent as payout. For a fixed deposit,
                    // Cumulative with "Quarterly" gives frequency "Quarterly" and payout "At
                    // Maturity Only", while Payout with "Yearly" gives "Yearly" for both. The
                    // unnamed "" argument fills its slot by position.
                    val request = AddFixedDepositRequest(
                        organizationName = orgName,
                        type = orgType,
                        fdType = if (fdOrRd == "rd") "Payout" else fdType,
                        principalAmount = investmentAmount ?: 0L,
                        rateOfInterest = interestRate,
                        frequency = if (fdOrRd == "rd") "Monthly" else {
                            if (fdType == "Payout") payoutFreq else freq
                        },
                        startDate = investmentDate,
                        tenureYears = years,
                        tenureMonths = months,
                        tenureDays = days,
                        "",
                        fdOrRd = fdOrRd,
                        payout = if (fdOrRd == "rd") freq else {
                            if (fdType == "Cumulative") "At Maturity Only" else payoutFreq
                        }
                    )

                    // Checks run in the order date, tenure, amount, and each failing check
                    // overwrites err, so when several fail the amount message is the one shown.
                    var err: String? = if (DateUtils.parseDate(request.startDate, "yyyy/MM/dd") == null) {
                        "Please select a investment date."
                    } else {
                        null
                    }
                    // The three tenure parts must sum to more than zero: 0, 0, 0 is rejected while
                    // 1, 0, 0 passes.
                    if (request.tenureYears.toInt() + request.tenureMonths.toInt() + request.tenureDays.toInt() <= 0) {
                        err = "Please select a valid fixed deposit tenure."
                    }
                    if (investmentAmount == null) {
                        err = "Please enter a valid amount."
                    }

                    if (err != null) {
                        androidx.activity.r_2.l(err, fdListResultLive)
                    } else {
                        // A fixedDeposit with an fdId means an existing deposit is being edited;
                        // otherwise a new one is added.
                        val deposit = fixedDeposit
                        if (deposit?.fdId != null) {
                            val fdId = deposit.fdId
                            if (fdId != null) {
                                // fdListResultLive is reset to Idle before the coroutine starts, so
                                // observers do not see a previous result for this request.
                                fdListResultLive.value = UiState.Idle
                                viewModelScope.launch(
                                    block = EditFixedDepositCoroutine2(
                                        this@run,
                                        fdId,
                                        request
                                    )
                                )
                            }
                        } else {
                            // Reset to Idle before launching, as in the edit branch, so no earlier
                            // result is seen for this request.
                            fdListResultLive.value = UiState.Idle
                            viewModelScope.launch(block = AddFixedDataCoroutine2(this@run, request))
                        }
                    }
                }
            }
        })

        // Shared by the amount watcher; setText inside afterTextChanged calls the watcher again at
        // once, and this flag makes that nested call skip reformatting.
        var isFormatting = false

        binding.investmentAmountEt.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                val amount = s.toString()
                // Empty text, or text made only of separators, is left alone, but the button state
                // is still refreshed.
                if (stripFormatting(amount).isNotEmpty()) {
                    if (!isFormatting) {
                        isFormatting = true
                        val data =
                            formatRupeeDefault(
                                stripFormatting(amount).parseBigDecimalOrDefault(
                                    BigDecimal.valueOf(0.0)
                                )
                            )

                        // The first character of the formatted text is dropped before it goes back
                        // into the field, and the cursor is then moved to the end because setText
                        // resets the selection.
                        binding.investmentAmountEt.setText(data.substring(1))
                        binding.investmentAmountEt.setSelection(binding.investmentAmountEt.text?.length ?: 0)
                        isFormatting = false
                    }
                }

                updateNextButtonState()
            }
        })

        // The remaining fields only need to refresh the Next button whenever their text changes.
        binding.annualRateOfInterestEt.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                updateNextButtonState()
            }
        })

        binding.startDateEt.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                updateNextButtonState()
            }
        })

        binding.yearEt.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                updateNextButtonState()
            }
        })

        binding.monthEt.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                updateNextButtonState()
            }
        })

        binding.dayEt.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                updateNextButtonState()
            }
        })

        binding.fdTypeEt.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                updateNextButtonState()
            }
        })

        binding.payoutStructureEt.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                updateNextButtonState()
            }
        })

        binding.interestCompoundingFreqEt.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                updateNextButtonState()
            }
        })

        // The picker always opens on the current date, not on the date already in the field.
        binding.startDateEt.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                val date = Date()
                val fragment = this@AddDepositStepTwoFragment
                val callback = StartDatePickedCallback(fragment)

                // Show a date picker preset to the given date
                val calendar = Calendar.getInstance()
                "showing date picker $date".logString()
                "showing date picker $date".logString()
                calendar.time = date
                // The picked value reaches StartDatePickedCallback through CallbackAdapter, which
                // also receives the number 12.
                val listener = CallbackAdapter(callback, 12)
                // Calendar.MONTH is zero-based, and it is copied unchanged into the picker's
                // calendar, so no adjustment is needed.
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                val picker = com.philliphsu.bottomsheetpickers.date.b_2()
                picker.p = listener
                val pickerCalendar = picker.n
                pickerCalendar.set(Calendar.YEAR, year)
                pickerCalendar.set(Calendar.MONTH, month)
                pickerCalendar.set(Calendar.DAY_OF_MONTH, day)
                // Shown with childFragmentManager, so the picker is owned by this fragment and
                // tagged with its class name.
                picker.show(fragment.childFragmentManager, AddDepositStepTwoFragment::class.java.simpleName)
            }
        })

        // The payout list can only load once a deposit type is selected, i.e. investmentType is
        // not -1; otherwise an error state is posted through uiStateLive.
        binding.payoutStructureEt.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                with(viewModel) {

                    if (investmentType != -1)
                        // Launched in viewModelScope, so loading continues even if the fragment
                        // view goes away first.
                        viewModelScope.launch { FdPayoutFrequencyLoader(this@with).load() }
                    else {
                        uiStateLive.value =
                            AddDepositStepOneViewModel.FdAddUiState.ErrorState("Please select fixed deposit type.")
                    }
                }
            }
        })


        binding.interestCompoundingFreqEt.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                with(viewModel) {

                    // Fixed deposits need a selected type before loading; recurring deposits load
                    // a filtered list at once, and any other fdOrRd value makes the click do
                    // nothing.
                    when (fdOrRd) {
                        "fd" -> {
                            if (investmentType != -1)
                                viewModelScope.launch(block = InterestFreqClickedCoroutine(this@with))
                            else {
                                uiStateLive.value =
                                    AddDepositStepOneViewModel.FdAddUiState.ErrorState("Please select fixed deposit type.")
                            }
                        }
                        "rd" -> viewModelScope.launch(block = InterestFreqFilterCoroutine(this@with))
                    }

                }
            }
        })

        binding.fdTypeEt.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                with(viewModel) {
                    // The click is silently ignored while orgTypeIndex is still -1.
                    if (orgTypeIndex != -1)
                        viewModelScope.launch(block = FdTypeClickedCoroutine(this@with))
                }
            }
        })

        binding.yearEt.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                // Unlike the other pickers, the tenure loaders run directly on the main thread,
                // not in a coroutine.
                TenureYearsLoader(viewModel).load()
            }

        })

        binding.monthEt.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                TenureMonthsLoader(viewModel).load()
            }
        })

        // Observing with viewLifecycleOwner stops updates at onDestroyView, the same point where
        // the binding is cleared.
        viewModel.uiStateLive.observe(viewLifecycleOwner, Observer(PopupStateObserver(this)))


        // Prefill for edit mode; each setText fires the watchers above, so the amount is
        // reformatted and the button state is refreshed along the way.
        viewModel.fixedDeposit?.also { data ->
            binding.investmentAmountEt.setText(formatRupeeDefault(data.principalAmount).substring(1))

            binding.annualRateOfInterestEt.setText(data.rateOfInterest.toString())
            // The stored "yyyy/MM/dd" date is turned back into the display form that the Next
            // handler parses.
            val date =
                data.startDate?.let { DateUtils.parseDate(it, "yyyy/MM/dd") }
            binding.startDateEt.setText(date?.let {
                DateUtils.formatDisplayDate(it)
            })
            binding.yearEt.setText(data.tenureYears?.toString() ?: "")
            binding.monthEt.setText(data.tenureMonths?.toString() ?: "")
            binding.dayEt.setText(data.tenureDays?.toString() ?: "")
            // The type text is set before configureForDepositType runs, because that method
            // chooses its branch from this field.
            binding.fdTypeEt.setText(data.fdType)
            // For a recurring deposit the stored payout goes into the compounding field, mirroring
            // how the request is built for "rd".
            if (data.fdOrRd != null && data.fdOrRd == "rd") {
                binding.interestCompoundingFreqEt.setText(data.payout)
                configureForDepositType(binding, true)
            } else {
                binding.payoutStructureEt.setText(data.payout)
                binding.interestCompoundingFreqEt.setText(data.frequency)
                configureForDepositType(binding, true)
            }
        } ?: configureForDepositType(binding, false)
    }

    /**
     * The six core fields are always required, while type, payout and compounding are only
     * required while visible: a Payout deposit hides compounding, so an empty compounding field
     * does not block Next.
     */
    private fun updateNextButtonState() {
        if (binding.investmentAmountEt.text.isNullOrBlank()
            || binding.annualRateOfInterestEt.text.isNullOrBlank()
            || binding.startDateEt.text.isNullOrBlank()
            || binding.yearEt.text.isNullOrBlank()
            || binding.monthEt.text.isNullOrBlank()
            || binding.dayEt.text.isNullOrBlank()
        ) {
            binding.nextCta.isEnabled = false
            return
        }

        if (binding.fdTypeEt.text.isNullOrBlank()
            && binding.fdTypeEt.isVisible
        ) {
            binding.nextCta.isEnabled = false
            return
        }

        if (binding.payoutStructureEt.text.isNullOrBlank()
            && binding.payoutStructureEt.isVisible
        ) {
            binding.nextCta.isEnabled = false
            return
        }

        if (binding.interestCompoundingFreqEt.text.isNullOrBlank()
            && binding.interestCompoundingFreqEt.isVisible
        ) {
            binding.nextCta.isEnabled = false
            return
        }

        binding.nextCta.isEnabled = true
    }

    /**
     * Branches on the DEPOSIT_TYPE argument containing "fd", not on the view model's fdOrRd, and
     * every branch ends by refreshing the button, because visibility changes do not fire the text
     * watchers.
     */
    fun configureForDepositType(binding: MultiInputFormBinding, isEditMode: Boolean) {
        if (depositType?.contains("fd") == true) {
            binding.addDepositTitle.text =
                requireActivity().getString(R.string.add_fd_info)

            binding.investmentAmountLabel.text = "Investment Amount"

            val text = binding.fdTypeEt.text.toString()

            // Cumulative deposits pay only at maturity, so payout is hidden and fixed in the view
            // model, and compounding defaults to "Quarterly" when the form is new.
            if (text == "Cumulative") {
                binding.payoutStructureLabel.visibility = View.GONE
                binding.payoutStructureEt.visibility = View.GONE

                binding.interestCompoundingFreqLabel.visibility = View.VISIBLE
                binding.interestCompoundingFreqEt.visibility = View.VISIBLE

                viewModel.setPayoutStructureFromText("At Maturity Only")
                viewModel.uiStateLive.value = AddDepositStepOneViewModel.FdAddUiState.CancelState
                if (!isEditMode) {
                    binding.interestCompoundingFreqEt.setText("Quarterly")
                    viewModel.uiStateLive.value = AddDepositStepOneViewModel.FdAddUiState.CancelState
                }
            } else if (text == "Payout") {
                binding.payoutStructureLabel.visibility = View.VISIBLE
                binding.payoutStructureEt.visibility = View.VISIBLE

                binding.interestCompoundingFreqLabel.visibility = View.GONE
                binding.interestCompoundingFreqEt.visibility = View.GONE

                if (!isEditMode) {
                    binding.payoutStructureEt.setText("Yearly")
                    viewModel.setPayoutStructureFromText(binding.payoutStructureEt.text.toString())
                    viewModel.uiStateLive.value = AddDepositStepOneViewModel.FdAddUiState.CancelState
                }
            } else {
                // With no recognised type both fields are shown and cleared, even in edit mode,
                // and clearing fires their watchers and disables Next.
                binding.payoutStructureLabel.visibility = View.VISIBLE
                binding.payoutStructureEt.visibility = View.VISIBLE

                binding.interestCompoundingFreqLabel.visibility = View.VISIBLE
                binding.interestCompoundingFreqEt.visibility = View.VISIBLE

                binding.interestCompoundingFreqEt.text?.clear()
                binding.payoutStructureEt.text?.clear()
            }
        } else {

            // Recurring deposits hide the type and payout fields, so updateNextButtonState no
            // longer requires them.
            binding.investmentAmountLabel.text = "Monthly Deposit Amount"
            binding.addDepositTitle.text =
                requireActivity().getString(R.string.add_rd_info)

            binding.fdTypeLabel.visibility = View.GONE
            binding.fdTypeEt.visibility = View.GONE

            binding.payoutStructureLabel.visibility = View.GONE
            binding.payoutStructureEt.visibility = View.GONE


            if (!isEditMode) {
                binding.interestCompoundingFreqEt.setText("Quarterly")
                viewModel.uiStateLive.value = AddDepositStepOneViewModel.FdAddUiState.CancelState
            }
        }
        updateNextButtonState()
    }


    /**
     * Receives the picked date as "dd/MM/yyyy" and writes it in display form; a value that does
     * not parse sets null, which empties the field and disables Next.
     */
    private class StartDatePickedCallback(val fragment: AddDepositStepTwoFragment) :
        (String) -> Unit {
        override fun invoke(pickedDate: String) {
            val date = DateUtils.parseDate(pickedDate, "dd/MM/yyyy")
            fragment.binding.startDateEt.setText(
                date?.let { DateUtils.formatDisplayDate(it) })
        }
    }

}
