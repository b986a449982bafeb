/*
 * Shows cheque payment instructions with the amount due, and moves the shared payment flow on when
 * the user continues. onCreateView checks the layout's views and keeps the root, button and amount
 * text in _binding. onViewCreated then fills the amount from the activity-scoped PaymentViewModel
 * and posts the next step on continue. _binding exists only between onCreateView and
 * onDestroyView, and the !! accesses rely on that order.
 */
package app.investment.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.actions.BaseFeatureFragment
import app.common.format.formatRupeeDefault
import app.common.view.DebouncedClickListener
import app.ui.binding4.ScrollButtonBinding
import com.google.android.material.button.MaterialButton
import `in`.raltanex.R
import payment.viewmodel.PaymentState
import payment.viewmodel.PaymentViewModel
import payment.viewmodel.PaymentViewModelFactory

class ChequeInstructionsFragment : BaseFeatureFragment() {
    private var _binding: ScrollButtonBinding? = null

    override var screenName: String = "InvestmentMfPaymentChequeInstructions"

    /**
     * Scoped to the activity, so the payment fragments share one PaymentViewModel and its
     * paymentData. The factory runs only when no instance exists yet, and it gets an empty Bundle
     * when the intent has no extras.
     */
    private val viewModel: PaymentViewModel by lazy {
        ViewModelProvider(requireActivity(), PaymentViewModelFactory(requireActivity().application, requireActivity().intent.extras ?: Bundle(), true))[PaymentViewModel::class.java]
    }

    // Finds a required child view, failing the way generated view bindings do.
    private inline fun <reified T : View> View.requireChild(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + this.resources.getResourceName(id))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.payment_lumpsum_instructions_cheque, container, false)

        // Each lookup throws with the missing resource's name, so a layout lacking any of these
        // IDs fails here, including views that are not kept in the binding.
        val buttonContinue: MaterialButton = root.requireChild(R.id.continueButton)
        val textAccountNumber: TextView = root.requireChild(R.id.textAccountNumber)
        val textAccountType: TextView = root.requireChild(R.id.textAccountType)
        val textAmount: TextView = root.requireChild(R.id.textAmount)
        val textBankIfsc: TextView = root.requireChild(R.id.textBankIfsc)
        val textBankName: TextView = root.requireChild(R.id.textBankName)
        val textBeneficiary: TextView = root.requireChild(R.id.textBeneficiary)
        val textInstruction1: TextView = root.requireChild(R.id.textInstruction1)
        val textInstruction2: TextView = root.requireChild(R.id.textInstruction2)
        val textNeftLabel: TextView = root.requireChild(R.id.textNeftLabel)

        // The cast requires the layout root to be a NestedScrollView; any other root type throws
        // ClassCastException.
        _binding = ScrollButtonBinding(root as NestedScrollView, buttonContinue, textAmount)

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so updates stop before onDestroyView clears _binding. The
        // safe-call chain passes null to formatRupeeDefault whenever data, basketDetails, its data
        // or totalLumpsum is missing.
        viewModel.paymentData.observe(viewLifecycleOwner) { data ->
            _binding!!.text.setText(data?.basketDetails?.data?.totalLumpsum.formatRupeeDefault())
        }

        _binding!!.button.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                viewModel.mutableUiState.value = PaymentState.CurrentFragment(13)
            }
        })
    }
}
