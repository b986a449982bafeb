/*
 * Hosts the SIP investment form, with a date selector, a debounced amount input and a continue
 * button, backed by an activity-scoped SipInvestmentViewModel. View model observers fill in the
 * amount limits, the default SIP date and error text, and new limits cause the current amount to
 * be validated again. Each keystroke disables continue at once. After the debounce, SIP details
 * are fetched again when the selected frequency parses as an Int, and the amount is checked
 * against min and max. The binding exists only from onCreateView to onDestroyView, so every
 * binding!! access needs a live view.
 */
package sip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.actions.BaseFeatureFragment
import sip.SipInvestmentBinding
import app.ui.DebouncedTextWatcher
import app.common.format.applyWindowInsets
import app.common.format.dpToPx
import app.common.format.formatRupeeDefault as formatAmount
import app.common.format.parseAmount
import app.common.view.LambdaViewModelFactory
import app.common.view.show
import feature.mutualfunds.sip.SipInvestmentViewModel
import kotlin.jvm.internal.Ref

class SipFragment : BaseFeatureFragment() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Both limits stay null until a FundLimitsResponse arrives, and validateAmount skips any bound
     * that is still null.
     */
    var minAmount: Long? = null
    var maxAmount: Long? = null
    var textWatcher: DebouncedTextWatcher? = null
    val searchCallback: DebouncedTextWatcher.SearchCallback =
        object : DebouncedTextWatcher.SearchCallback {
            // Runs after the debounced text change. Details are fetched only when the link's fund id
            // parses as an Int. The amount is validated either way.
            override fun onTextSearch(s: String?) {
                val amount = parseAmount(s)
                if (viewModel.selectedFrequency?.toIntOrNull() != null) {
                    // The amount sent here is parsed again from the field rather than taken from
                    // s.
                    viewModel.fetchSipDetails(
                        viewModel.selectedFrequency?.toIntOrNull(),
                        parseAmount(binding!!.sipDetailsContainer.sipAmountInput.text.toString()),
                        viewModel.planType,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        true,
                        false
                    )
                }

                validateAmount(amount, true)
            }
        }
    val textChangeListener: DebouncedTextWatcher.TextChangeListener =
        object : DebouncedTextWatcher.TextChangeListener {
            override fun onTextChanged(text: String?) {
                binding!!.continueBtn.isEnabled = false
            }
        }

    var binding: SipInvestmentBinding? = null
    /**
     * Scoped to the activity, so fragments of the same activity get the same view model instance.
     */
    val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            LambdaViewModelFactory(SipViewModelProvider(this))
        ).get(SipInvestmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return SipInvestmentBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // A response with a null limit leaves the earlier bounds in place.
            limitsState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is SipInvestmentViewModel.SipInvestmentState.FundLimitsResponse -> {
                        state.limit?.let {
                            minAmount = it.min
                            maxAmount = it.max
                            validateAmount(
                                parseAmount(binding!!.sipDetailsContainer.sipAmountInput.text.toString()),
                                true
                            )
                        }
                    }
                }
            }
            dateState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is SipInvestmentViewModel.SipInvestmentDatePickerState.FundSipDefaultDateResponse -> {
                        state.sipDetails?.let {
                            // Replaces any date picked earlier whenever a default-date response is
                            // emitted.
                            binding!!.sipDetailsContainer.sipDateSelector.text = it.sipDate.toString()
                        }
                    }
                }
            }
            errorMessage.observe(viewLifecycleOwner) { message ->
                showAmountError(message)
            }
        }
        binding!!.apply {
            sipDetailsContainer.sipDateSelector.setOnClickListener(
                DateSelectorClickListener(
                    this@SipFragment,
                    this
                )
            )
            continueBtn.setOnClickListener(ContinueClickListener(this@SipFragment))
            textWatcher = DebouncedTextWatcher(sipDetailsContainer.sipAmountInput).apply {
                setListeners(searchCallback, textChangeListener)
            }
            missingTxnSubmitCollapsingToolbar.applyWindowInsets()
            toolbar.title = "Start your SIP (Direct Plan)"
            missingTxnSubmitCollapsingToolbar.title = "Start your SIP (Direct Plan)"
            // Shared mutable flag handed to ToolbarOffsetListener, starting as true.
            val ref = Ref.BooleanRef()
            ref.element = true
            // Once the app bar has collapsed by more than 24 dp, the listener flips the flag.
            val offsetListener = ToolbarOffsetListener(
                24f.dpToPx(requireContext()),
                ref,
                this,
                this@SipFragment
            )
            appBar.addOnOffsetChangedListener(offsetListener)
        }
    }

    /**
     * Returns true only for a non-blank field whose amount lies within both known bounds; e.g. min
     * 500 and amount 200 give the minimum message and false.
     */
    fun validateAmount(amount: Long, amountCheck: Boolean): Boolean {
        if (binding!!.sipDetailsContainer.sipAmountInput.text.toString().isBlank())
            return false
        var message: String? = null
        try {
            minAmount?.let {
                if (amount < it)
                    message =
                        ("Amount can't be less than minimum value: ${
                            formatAmount(
                                minAmount
                            )
                        }")
            }
            // The max check runs second, so if both bounds fail, its message is the one shown.
            maxAmount?.let {
                if (amount > it)
                    message =
                        ("Amount can't be more than maximum value: ${
                            formatAmount(
                                maxAmount
                            )
                        }")
            }

            if (message == null) {
                return true
            }

            // With amountCheck false, an out-of-range amount returns false without showing the
            // error.
            if (!amountCheck) {
                return false
            }

        } catch (e: Exception) {
            // Any exception while checking or formatting returns false with no error shown.
            return false
        }
        showAmountError(message)
        return false
    }

    /**
     * The text is set before the view is shown, so a null message still shows the view with empty
     * text.
     */
    fun showAmountError(message: String?) {
        binding!!.sipDetailsContainer.sipAmountError.text = message
        binding!!.sipDetailsContainer.sipAmountError.show()
    }
}
