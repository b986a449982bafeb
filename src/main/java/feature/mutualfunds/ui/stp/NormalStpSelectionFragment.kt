/*
 * Builds the STP selection screen from a NormalStpParcelableData passed in the arguments. It
 * either shows an unsupported-state view or fills the amount input, transfer count, frequency
 * radios, start date, recurring amount and benefit texts from the server fields. The chosen values
 * go into the activity-scoped StpFundSelectionViewModel: its stpParams map collects folio_id,
 * amount, start_date and no_of_transfer, and its LiveData drive the switch button. User edits are
 * handled by listener classes that receive this fragment and its binding and work on its public
 * fields. An amount picked elsewhere returns through handleActivityResult, which resets the count
 * and recomputes the recurring amount.
 */
package feature.mutualfunds.ui.stp

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.activity.result.ActivityResult
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.actions.BaseFeatureFragment
import app.binding5.StpFragmentBinding
import app.common.view.LambdaViewModelFactory
import app.common.view.hide
import app.common.view.show
import utils.DateUtils
import feature.mutualfunds.models.stp.BenefitsDetailParcelableData
import feature.mutualfunds.models.stp.NormalStpParcelableData
import app.common.format.loadImageUrl
import `in`.raltanex.R
import stp.ui.AmountInputObserver
import stp.ui.AmountSelectionClickListener
import stp.ui.BenefitsClickListener
import stp.ui.DecrementTransferClickListener
import stp.ui.FrequencyCheckedListener
import stp.ui.IncrementTransferClickListener
import stp.ui.StartDatePickerClickListener
import stp.ui.SwitchCheckedFunction

class NormalStpSelectionFragment : BaseFeatureFragment() {

    /**
     * Set in onCreateView; every method here dereferences it with !!, so none may run before the
     * view is inflated.
     */
    var binding: StpFragmentBinding? = null
    var selectedFrequency = "Monthly"
    /**
     * These starting values hold only until onViewCreated copies the server values or its
     * fallbacks over them.
     */
    var transferCount = 6
    var minTransferCount = 6
    var maxInstallments: Int? = null
    var benefitsDetail: BenefitsDetailParcelableData? = null
    var minAmount = 0
    /**
     * The fallback applied in onViewCreated is 1000000, not this initial value, so this one
     * survives only when no data arrives.
     */
    var maxAmount = 10000000L
    /**
     * Mirrors of the input's error texts, kept on the fragment beside the copies set on
     * normalInput.
     */
    var minError = ""
    var maxError = ""

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * stpParams.
     */
    val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            LambdaViewModelFactory {
                StpFundSelectionViewModel(requireActivity().application)
            }
        )[StpFundSelectionViewModel::class.java]
    }

    /**
     * Null when there are no arguments or no "normal data" entry; then the whole setup block below
     * is skipped, but the listeners are still attached.
     */
    val normalData: NormalStpParcelableData? by lazy {
        arguments?.getParcelable("normal data")
    }


    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        normalData?.let { data ->
            binding!!.apply {
                val normalDataField = data.data
                // A parcel without the data section means the plan can't be offered, so only the
                // unsupported image and message are shown.
                if (normalDataField == null) {
                    normalUnsupportedView.root.show()
                    normalUnsupportedView.emptyStateImage.loadImageUrl(data.unsupportedData?.image?.svg)
                    normalUnsupportedView.emptyStateMessage.text = data.unsupportedData?.message
                    activeGroup.hide()
                } else {
                    normalDataField.folioNo?.let { viewModel.stpParams["folio_id"] = it }

                    benefit1Icon.loadImageUrl(data.benefitsData?.image?.svg)
                    benefit2Icon.loadImageUrl(data.benefitsData?.image?.svg)
                    benefit3Icon.loadImageUrl(data.benefitsData?.image?.svg)


                    normalInvestmentLabel.text = normalDataField.field1?.title
                    // Each limit falls back to 50000 and 1000000 when the server omits it, and the
                    // same values are stored on the fragment fields.
                    normalInput.let { input ->
                        input.min = normalDataField.field1?.minValue?.toInt() ?: 50000
                        minAmount = normalDataField.field1?.minValue?.toInt() ?: 50000
                        input.max = normalDataField.field1?.maxValue?.toLong() ?: 1000000L
                        maxAmount = normalDataField.field1?.maxValue?.toLong() ?: 1000000L
                        input.minError = normalDataField.field1?.minError ?: ""
                        minError = normalDataField.field1?.minError ?: ""
                        input.maxError = normalDataField.field1?.maxError ?: ""
                        maxError = normalDataField.field1?.maxError ?: ""
                    }

                    labelFrequency.text = normalDataField.field4?.title
                    labelInstallmentNo.text = normalDataField.field2?.title

                    transferCount = normalDataField.field2?.defaultValue?.toInt() ?: 6
                    minTransferCount = normalDataField.field2?.minValue?.toInt() ?: 6
                    maxInstallments = normalDataField.field2?.maxValue?.toInt()
                    installmentNo.text = transferCount.toString()
                    // Increment always starts disabled; decrement is disabled too when the default
                    // is at or below the minimum, for example default 6 and minimum 6 disables
                    // both.
                    disablePositiveButton()
                    if (transferCount <= minTransferCount) {
                        disableNegativeButton()
                    }

                    normalDataField.field4?.let { frequency ->
                        if (frequency.weekly?.isAvailable != true) weekly.visibility =
                            View.GONE
                        if (frequency.monthly?.isAvailable != true) monthly.visibility =
                            View.GONE
                        if (frequency.quarterly?.isAvailable != true) quarterly.visibility =
                            View.GONE
                        // The first default found wins in the order weekly, monthly, quarterly. If
                        // none is default, no radio is checked and selectedFrequency keeps its
                        // earlier value, initially "Monthly", which is still sent to setFrequency.
                        when {
                            frequency.weekly?.isDefault == true -> {
                                // The value stored is the radio button's label text, so it follows
                                // the layout's string.
                                selectedFrequency = this@NormalStpSelectionFragment.view
                                    ?.findViewById<RadioButton>(R.id.weekly)?.text?.toString() ?: ""
                                frequencyGroup.check(R.id.weekly)
                            }

                            frequency.monthly?.isDefault == true -> {
                                selectedFrequency = this@NormalStpSelectionFragment.view
                                    ?.findViewById<RadioButton>(R.id.monthly)?.text?.toString() ?: ""
                                frequencyGroup.check(R.id.monthly)
                            }

                            frequency.quarterly?.isDefault == true -> {
                                selectedFrequency = this@NormalStpSelectionFragment.view
                                    ?.findViewById<RadioButton>(R.id.quarterly)?.text?.toString() ?: ""
                                frequencyGroup.check(R.id.quarterly)
                            }
                        }
                        viewModel.setFrequency(selectedFrequency, false)
                    }

                    normalInput.onAmountChangeListener = AmountInputObserver(
                        normalDataField,
                        this@NormalStpSelectionFragment,
                        data,
                        this
                    )
                    normalDataField.field1?.defaultValue?.let { defaultVal ->
                        normalInput.amount = defaultVal.toLong()
                        viewModel.stpParams["amount"] = defaultVal.toLong().toString()
                    }

                    labelStartDate.text = normalDataField.field3?.title
                    // When the default is missing the chain yields null, the label is cleared and
                    // no start_date is put in stpParams.
                    val date = normalDataField.field3?.defaultValue
                        ?.let { DateUtils.parseDate(it, null) }
                        ?.let { DateUtils.formatDate(it) }
                    startDate.text = date

                    date?.let { viewModel.stpParams["start_date"] = it }
                    startDate.setOnClickListener(StartDatePickerClickListener(this@NormalStpSelectionFragment, this))

                    recurringLabel.text = normalDataField.recurringData?.title
                    // Without a server default this is integer division of amount by count, for
                    // example 50000 / 6 gives 8333 with the remainder dropped.
                    val recurringAmount =
                        normalDataField.recurringData?.defaultValue?.toString() ?: (normalInput.amount / transferCount).toString()
                    recurringValue.text = recurringAmount
                    frequencySelected.text =
                        getString(R.string.fmt_selected_frequency, selectedFrequency)
                    viewModel.setRecurringAmount(recurringAmount)
                    val transferTotal = transferCount.toString()
                    viewModel.stpParams["no_of_transfer"] = transferTotal

                    // Called after amount, limits and listener are all set, so the input shows the
                    // final state.
                    normalInput.refresh()
                }

                data.benefitsData.let { benefitsData ->
                    if (benefitsData != null) {
                        benefit1Tv.text = benefitsData.text1
                        benefit2Tv.text = benefitsData.text2
                        benefit3Tv.text = benefitsData.text3
                        benefit4Tv.text = benefitsData.text4
                    }
                    // Attached even when benefitsData is null, so the fourth benefit line stays
                    // clickable.
                    benefit4Tv.setOnClickListener(BenefitsClickListener(this@NormalStpSelectionFragment))
                }

                // The switch is enabled only when the data section exists and the current amount
                // passes validation.
                if (data.data != null) {
                    if (normalInput.isValid(true)) {
                        viewModel.setSwitchButtonEnabled(true)
                    } else {
                        viewModel.setSwitchButtonEnabled(false)
                    }
                } else {
                    viewModel.setSwitchButtonEnabled(false)
                }

                benefitsDetail = data.benefitsDetailData
            }
        }

        // Runs whether or not normalData was present.
        binding!!.apply {
            // The amount can't be typed; tapping the field goes to AmountSelectionClickListener
            // instead.
            normalInput.binding.amountField.isFocusableInTouchMode = false
            normalInput.editText.setOnClickListener(AmountSelectionClickListener(this@NormalStpSelectionFragment, this))
            positiveButton.setOnClickListener(IncrementTransferClickListener(this@NormalStpSelectionFragment, this))
            negativeButton.setOnClickListener(DecrementTransferClickListener(this@NormalStpSelectionFragment, this))
            val checkedListener = FrequencyCheckedListener(this@NormalStpSelectionFragment, this)
            frequencyGroup.setOnCheckedChangeListener(checkedListener)

            // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
            viewModel.switchButtonLiveDataRef.observe(
                viewLifecycleOwner,
                Observer(SwitchButtonStateFunction(this@NormalStpSelectionFragment))
            )
            viewModel.switchButtonEvents.observe(
                viewLifecycleOwner,
                Observer(SwitchCheckedFunction(this@NormalStpSelectionFragment))
            )
        }

    }

    /**
     * Uses 0.2 alpha to show the disabled state; nothing here re-enables the button.
     */
    fun disablePositiveButton() {
        binding!!.apply {
            positiveButton.isEnabled = false
            positiveButton.alpha = 0.2f
        }
    }

    fun disableNegativeButton() {
        binding!!.apply {
            negativeButton.isEnabled = false
            negativeButton.alpha = 0.2f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.normal_stp_selection_view, container, false)
        binding = StpFragmentBinding.bind(root)
        return root
    }


    /**
     * Drops the count back to the server minimum and restores maxInstallments to the server
     * maximum.
     */
    fun resetTransferCount() {
        transferCount = minTransferCount
        binding!!.apply {
            installmentNo.text = transferCount.toString()
        }
        maxInstallments = normalData?.data?.field2?.maxValue?.toInt()
        // Keeps the request count in step with the displayed count.
        viewModel.stpParams["no_of_transfer"] = transferCount.toString()
    }

    override fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                // A missing extra reads as 0, and 0 is treated as no selection, so nothing
                // changes.
                val fundAmount = it.getLongExtra("amount",0)
                if(fundAmount!= 0L){
                    // The count is reset before dividing, so the recurring amount uses the
                    // minimum: 120000 with a minimum of 6 gives 20000.
                    resetTransferCount()
                    val amount = (fundAmount / transferCount)
                    binding!!.apply {
                        recurringValue.text = (amount.toString())
                        viewModel.setRecurringAmount((amount.toString()))
                        normalInput.amount = it.getLongExtra("amount",0)
                        viewModel.stpParams["amount"] = (it.getLongExtra("amount",0)).toString()

                        // Only replaces widgets on an existing detail; if the result has no
                        // "benefitList" extra, the widgets become null.
                        benefitsDetail?.let { detail ->
                            val newBenefits   = it.getParcelableExtra<BenefitsDetailParcelableData>("benefitList")
                            detail.widgets = newBenefits?.widgets
                        }
                    }
                }
            }
        }
    }
}
