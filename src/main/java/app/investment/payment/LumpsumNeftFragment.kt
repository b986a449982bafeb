/*
 * Shows the NEFT step of a lumpsum payment: the amount and chosen bank from the shared payment
 * data, an input for the NEFT reference, and buttons to confirm or start a new investment. The
 * PaymentViewModel is scoped to the host activity and built from its intent extras, so this screen
 * reads and writes the same state as other screens using that lookup. onCreateView builds the
 * binding by hand, onViewCreated wires the observer and clicks to it, and onDestroyView clears it.
 * Every use goes through binding!!, so it holds only between those calls.
 */
package app.investment.payment

import app.actions.BaseFeatureFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.ui.binding4.BankDetailsBinding
import app.ui.binding4.NeftInputBinding
import com.rengwuxian.materialedittext.MaterialEditText
import app.common.format.formatIndianNumber
import app.common.format.showToast
import `in`.raltanex.R
import payment.viewmodel.PaymentState
import payment.viewmodel.PaymentViewModel
import payment.viewmodel.PaymentViewModelFactory

class LumpsumNeftFragment : BaseFeatureFragment() {

    private var binding: NeftInputBinding? = null

    /**
     * Lazy so requireActivity runs on first use, once attached; ViewModelProvider on the activity
     * returns any existing instance, so the factory arguments matter only when it is first
     * created.
     */
    private val viewModel by lazy {
        val activity = requireActivity()
        val arguments = activity.intent.extras ?: Bundle()
        val application = activity.application
        val factory = PaymentViewModelFactory(application, arguments, true)
        ViewModelProvider(activity, factory)[PaymentViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = inflater.inflate(R.layout.payment_lumpsum_input_neft, container, false)
        // Views are looked up one by one; a missing view fails with its resource name
        var missingId = R.id.bank_indo
        val bankInfo = ViewBindings.findChildViewById<View>(inflate, R.id.bank_indo)
        if (bankInfo != null) {
            // The bank views are searched inside bankInfo, not the root, and a miss there is named
            // through missingBankId.
            var missingBankId = R.id.paymentInputBankAccountNumber
            val accountNumber = ViewBindings.findChildViewById<TextView>(bankInfo, R.id.paymentInputBankAccountNumber)
            if (accountNumber != null) {
                missingBankId = R.id.paymentInputBankName
                val bankName = ViewBindings.findChildViewById<TextView>(bankInfo, R.id.paymentInputBankName)
                if (bankName != null) {
                    // The cast requires bank_indo to be a LinearLayout; any other type throws
                    // ClassCastException here.
                    val bankDetailsBinding = BankDetailsBinding(bankInfo as LinearLayout, accountNumber, bankName)
                    missingId = R.id.lumpsumPaymentMethodContinue
                    val continueButton = ViewBindings.findChildViewById<Button>(inflate, R.id.lumpsumPaymentMethodContinue)
                    if (continueButton != null) {
                        missingId = R.id.paymentInputNeft
                        val neftReference = ViewBindings.findChildViewById<MaterialEditText>(inflate, R.id.paymentInputNeft)
                        if (neftReference != null) {
                            missingId = R.id.paymentInputNeftAmount
                            val amount = ViewBindings.findChildViewById<TextView>(inflate, R.id.paymentInputNeftAmount)
                            if (amount != null) {
                                missingId = R.id.portfolioEmptyNewInvestment
                                val newInvestment = ViewBindings.findChildViewById<TextView>(inflate, R.id.portfolioEmptyNewInvestment)
                                if (newInvestment != null) {
                                    val neftInputBinding = NeftInputBinding(
                                        inflate as LinearLayout,
                                        bankDetailsBinding,
                                        continueButton,
                                        neftReference,
                                        amount,
                                        newInvestment
                                    )
                                    binding = neftInputBinding
                                    return neftInputBinding.root
                                }
                            }
                        }
                    }
                    // Reached when a view after the bank section is missing; missingId was set
                    // just before the failed lookup, so it names that view.
                    throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
                }
            }
            throw NullPointerException("Missing required view with ID: " + bankInfo.resources.getResourceName(missingBankId))
        }
        // Reached only when bank_indo itself is missing.
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not held while the fragment itself lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // binding!! is set inside. A null bundle still formats a null total, and bank fields
        // change only when a selectedBankResponse is present.
        viewModel.paymentData.observe(viewLifecycleOwner) { dataBundle ->
            binding!!.amount.text = getString(
                R.string.message_lumpsum_amount,
                formatIndianNumber(dataBundle?.basketDetails?.data?.totalLumpsum, true)
            )
            dataBundle?.selectedBankResponse?.let {
                binding!!.bankDetails.bankName.text = it.bankDetails?.bankName
                binding!!.bankDetails.accountNumber.text = it.accountNumber
            }
        }

        binding!!.continueButton.setOnClickListener {
            val trim = binding!!.neftReference.text.toString().trim()
            // Whitespace-only input counts as empty, yet confirmOrder receives the untrimmed text.
            if (trim.isEmpty()) {
                showToast(0, requireContext(), "Please enter NEFT reference number")
                return@setOnClickListener
            }
            viewModel.confirmOrder(binding!!.neftReference.text.toString())
        }

        binding!!.newInvestment.setOnClickListener {
            // Only posts CurrentFragment(12) to the shared ui state; this fragment does not switch
            // screens itself.
            viewModel.mutableUiState.value = PaymentState.CurrentFragment(12)
        }
    }

}
