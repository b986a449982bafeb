/*
 * Collects a cheque number for the selected bank account, then either confirms the order with it
 * or lets the user defer. onCreateView verifies the layout's views and keeps the root, logo, both
 * buttons, the input and the two bank texts in _binding. onViewCreated shows the selected bank
 * from the activity-scoped PaymentViewModel's paymentData. It wires continue to confirmOrder and
 * the defer button to a new CurrentFragment state on mutableUiState. The !! uses of _binding
 * assume onCreateView has run and onDestroyView has not.
 */
package app.investment.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.actions.BaseFeatureFragment
import app.common.format.loadImageUrl
import app.common.format.showToast
import app.common.view.DebouncedClickListener
import app.ui.binding4.ChequeInputBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import `in`.raltanex.R
import payment.viewmodel.PaymentState
import payment.viewmodel.PaymentViewModel
import payment.viewmodel.PaymentViewModelFactory

class ChequeNumberFragment : BaseFeatureFragment() {
    private var _binding: ChequeInputBinding? = null

    override var screenName: String = "InvestmentMfPaymentChequeNumber"

    /**
     * Activity-scoped, so this fragment reads and writes the same paymentData and uiState as the
     * other payment fragments in the activity.
     */
    private val viewModel: PaymentViewModel by lazy {
        ViewModelProvider(
            requireActivity(), PaymentViewModelFactory(
                requireActivity().application, requireActivity().intent.extras ?: Bundle(), true
            )
        )[PaymentViewModel::class.java]
    }

    // Finds a required child view, failing the way generated view bindings do.
    private inline fun <reified T : View> View.requireChild(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + this.resources.getResourceName(id))

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val layout = inflater.inflate(R.layout.payment_lumpsum_input_cheque, container, false)
        // A missing ID throws here with its resource name, so the layout must contain all nine
        // views, even though only some of them go into the binding.
        val bankCard: ConstraintLayout = layout.requireChild(R.id.bankCard)
        val bankLogoImage: ImageView = layout.requireChild(R.id.bankLogoImage)
        val buttonContinue: MaterialButton = layout.requireChild(R.id.buttonContinue)
        val buttonDoItLater: MaterialButton = layout.requireChild(R.id.buttonDoItLater)
        val paymentInputCheque: TextInputEditText = layout.requireChild(R.id.paymentInputCheque)
        val textBankAcNumber: TextView = layout.requireChild(R.id.textBankAcNumber)
        val textBankAcNumberLabel: TextView = layout.requireChild(R.id.textBankAcNumberLabel)
        val textBankName: TextView = layout.requireChild(R.id.textBankName)
        val textUnVerified: TextView = layout.requireChild(R.id.textUnVerified)
        // The cast requires a LinearLayout root; any other root type throws ClassCastException.
        _binding = ChequeInputBinding(
            layout as LinearLayout,
            bankLogoImage,
            buttonContinue,
            buttonDoItLater,
            paymentInputCheque,
            textBankAcNumber,
            textBankName
        )

        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.paymentData.observe(viewLifecycleOwner){
            // With no bank response set, the three views keep whatever they already show. A null
            // bankDetails leaves the name and logo URL null, while the account number is still
            // written.
            it.selectedBankResponse?.let {
                _binding!!.textBankName.text = it.bankDetails?.bankName
                _binding!!.textBankAcNumber.text = it.accountNumber
                _binding!!.bankLogoImage.loadImageUrl(it.bankDetails?.bankLogoUrl)
            }
        }
        _binding!!.buttonContinue.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                // Only blank input is rejected: "  " trims to empty and shows the toast. " 123 "
                // passes the check and is sent untrimmed, spaces included.
                if (_binding!!.paymentInputCheque.text.toString().trim().isNotEmpty()) {
                    viewModel.confirmOrder(_binding!!.paymentInputCheque.text.toString())
                } else {
                    showToast(0, requireContext(), "Please enter cheque number")
                }
            }
        })
        _binding!!.buttonDoItLater.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                viewModel.mutableUiState.value = PaymentState.CurrentFragment(12)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
