/*
 * Shows a bond returns calculator in a bottom sheet. The user picks an investment amount on a seek
 * bar, and the sheet shows projected amount received, interest gain, capital gain and CAGR, either
 * pre-tax or post-tax. newInstance stores the payment term, time to maturity and minimum
 * investment as arguments. Releasing the seek bar asks the activity-scoped view model to calculate
 * returns, and the returns LiveData observer caches each success in data for updateReturns to
 * draw. The tax switch redraws the cached result without sending a new request.
 */
package feature.bonds.ui.explore.detail

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.databinding.CalculatorBottomSheetBinding
import app.dialogs.BaseBottomSheet
import feature.bonds.models.CalculateReturnsResponse
import app.common.format.formatDouble
import app.common.format.formatRupeeDefault
import `in`.raltanex.R
import kotlinx.coroutines.launch
import app.resource.CoreActivity
import app.resource.UiState
import app.toggles.BondDetailViewModelFactory
import app.toggles.calculateReturns
import app.common.view.DebouncedClickListener

class CalculatorBottomSheet : BaseBottomSheet() {
    private lateinit var binding: CalculatorBottomSheetBinding

    companion object {
        fun newInstance(paymentTerm: String, timeTillMaturity: String, minInvestment: Double): CalculatorBottomSheet {
            val dialog = CalculatorBottomSheet()
            dialog.arguments = Bundle().apply {
                putDouble("minInvestment", minInvestment)
                putString("paymentTerm", paymentTerm)
                putString("timeTillMaturity", timeTillMaturity)
            }
            return dialog
        }

        /**
         * Progress 0 counts as one unit of the minimum investment, so the amount never falls below
         * the minimum.
         */
        const val DEFAULT_INT = 0
    }

    // Shared with the hosting activity, keyed by the bond's ISIN from its intent.
    val viewModel: BondDetailViewModel by lazy {
        val isin = requireActivity().intent.getStringExtra("isin") ?: ""
        // Scoping to the activity gives this sheet the same view model instance as the host, so it
        // observes the same returns LiveData.
        ViewModelProvider(
            requireActivity(), BondDetailViewModelFactory(requireActivity().application, isin)
        ).get(BondDetailViewModel::class.java)
    }
    /**
     * Holds the latest successful response and stays null until the first success arrives.
     */
    var data: CalculateReturnsResponse.Data? = null

    @get:JvmName("minInvestmentArg") // getMinInvestment() is the public function below
    private val minInvestment: Double by lazy {
        // Falls back to 1000.0 when there are no arguments or the key is absent.
        arguments?.getDouble("minInvestment", 1000.0) ?: 1000.0
    }

    fun getMinInvestment(): Double {
        return minInvestment
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return CalculatorBottomSheetBinding.inflate(
            layoutInflater, container, false).also {
            binding = it
        }.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.returns.observe(viewLifecycleOwner) { returnsData ->
            data = (returnsData as? UiState.Success)?.data ?: return@observe
            updateReturns()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (requireActivity() as CoreActivity).onBottomSheetDismissed()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageClose.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(
                v: View
            ) {
                dismiss()
            }
        })

        val paymentTerm = arguments?.getString("paymentTerm")
        binding.paymentFrequencyValue.text = paymentTerm

        val timeTillMaturity = arguments?.getString("timeTillMaturity")
        binding.investmentPeriodValue.text = timeTillMaturity

        binding.investmentAmountSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only the label changes while dragging, and no request is sent. With a minimum of
                // 1000, progress 5 shows 5000 and progress 0 shows 1000.
                binding.investmentAmountEditText.text = formatRupeeDefault(
                    if (progress == DEFAULT_INT) getMinInvestment().toLong()
                    else getMinInvestment().toLong() * progress
                )
            }

            override fun onStartTrackingTouch(bar: SeekBar?) {
            }

            override fun onStopTrackingTouch(bar: SeekBar?) {
                bar ?: return
                // toLong drops any fraction of the minimum before multiplying, so 1000.5 at
                // progress 3 becomes 3000.
                val amount = if (bar.progress == DEFAULT_INT) getMinInvestment().toLong() else getMinInvestment().toLong() * bar.progress
                // The request runs in the view model's scope, not the sheet's, so it can finish
                // even after the sheet is dismissed.
                viewModel.viewModelScope.launch {
                    viewModel.calculateReturns(amount)
                }
            }
        })

        // Each response carries both the pre-tax and post-tax figures, so flipping the switch only
        // redraws the cached data.
        binding.taxSwitch.setOnCheckedChangeListener { _, _ ->
            updateReturns()
        }

        // The first calculation uses the minimum amount, which matches the initial label set just
        // below.
        viewModel.viewModelScope.launch {
            viewModel.calculateReturns(getMinInvestment().toLong())
        }

        binding.investmentAmountEditText.text = formatRupeeDefault(getMinInvestment())
    }

    fun updateReturns() {
        // Until a success has arrived, the result views keep whatever the layout gives them.
        data ?: return
        if (binding.taxSwitch.isChecked) {
            binding.amountReceivedValue.text = formatRupeeDefault(data?.postTax?.amountReceived)
            binding.interestGainValue.text = formatRupeeDefault(data?.postTax?.interestGain)
            binding.capitalGainValue.text = formatRupeeDefault(data?.postTax?.capitalGain)
            // CAGR is rounded to two decimals and followed by a percent sign.
            binding.cagrValue.text = "${data?.postTax?.cagr?.formatDouble(2)}%"
        } else {
            binding.amountReceivedValue.text = formatRupeeDefault(data?.preTax?.amountReceived)
            binding.interestGainValue.text = formatRupeeDefault(data?.preTax?.interestGain)
            binding.capitalGainValue.text = formatRupeeDefault(data?.preTax?.capitalGain)
            binding.cagrValue.text = "${data?.preTax?.cagr?.formatDouble(2)}%"
        }
    }
}
