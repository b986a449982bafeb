/*
 * Shows NEFT transfer instructions and confirms the order when the user continues. onCreateView
 * checks that all nine expected views exist and keeps the NestedScrollView root and the continue
 * button in _binding. onViewCreated attaches the click handler, which relies on that binding
 * having been set and not yet cleared by onDestroyView.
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
import app.common.view.DebouncedClickListener
import app.ui.binding4.ButtonScrollBinding
import com.google.android.material.button.MaterialButton
import `in`.raltanex.R
import payment.viewmodel.PaymentViewModel
import payment.viewmodel.PaymentViewModelFactory

class NeftInstructionsFragment : BaseFeatureFragment() {
    private var _binding: ButtonScrollBinding? = null

    override var screenName: String = "InvestmentMfPaymentNEFTInstructions"

    /**
     * Activity-scoped, so confirmOrder runs on the same PaymentViewModel instance that the cheque
     * fragments use.
     */
    private val viewModel: PaymentViewModel by lazy {
        ViewModelProvider(requireActivity(), PaymentViewModelFactory(requireActivity().application, requireActivity().intent.extras ?: Bundle(), true))[PaymentViewModel::class.java]
    }

    // Finds a required child view, failing the way generated view bindings do.
    private inline fun <reified T : View> View.requireChild(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + this.resources.getResourceName(id))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = layoutInflater.inflate(R.layout.payment_lumpsum_instructions_neft, container, false)

        // Each lookup throws with the missing resource's name, so the layout must define every one
        // of these IDs.
        val buttonContinue: MaterialButton = root.requireChild(R.id.continueButton)
        val textAccountNumber: TextView = root.requireChild(R.id.textAccountNumber)
        val textAccountType: TextView = root.requireChild(R.id.textAccountType)
        val textBankIfsc: TextView = root.requireChild(R.id.textBankIfsc)
        val textBankName: TextView = root.requireChild(R.id.textBankName)
        val textBeneficiary: TextView = root.requireChild(R.id.textBeneficiary)
        val textInstruction1: TextView = root.requireChild(R.id.textInstruction1)
        val textInstruction2: TextView = root.requireChild(R.id.textInstruction2)
        val textNeftLabel: TextView = root.requireChild(R.id.textNeftLabel)

        // The cast requires a NestedScrollView root; the other eight views are looked up only to
        // check that they exist.
        _binding = ButtonScrollBinding(root as NestedScrollView, buttonContinue)

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding!!.button.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                // Passes null in place of the cheque number that ChequeNumberFragment sends.
                viewModel.confirmOrder(null)
            }
        })
    }
}
