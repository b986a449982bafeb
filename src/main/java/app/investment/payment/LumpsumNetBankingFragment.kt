/*
 * Shows the net-banking instructions step of a lumpsum payment: an amount text and a continue
 * button that calls confirmOrder(null) on the PaymentViewModel shared through the host activity.
 * The binding is built by hand in onCreateView, used in onViewCreated and dropped in
 * onDestroyView. Payment data updates go to a MultiObserver built with this fragment and 5.
 */
package app.investment.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.ui.binding4.ScrollTextButtonBinding
import app.callbacks.MultiObserver
import `in`.raltanex.R
import payment.viewmodel.BasePaymentScreen
import payment.viewmodel.PaymentViewModel
import payment.viewmodel.PaymentViewModelFactory

class LumpsumNetBankingFragment : BasePaymentScreen() {

    /**
     * Public and nullable; it holds views only between onCreateView and onDestroyView, and each
     * use here asserts it with !!.
     */
    var binding: ScrollTextButtonBinding? = null
    /**
     * Same activity-scoped lookup and factory arguments as LumpsumNeftFragment, so both screens
     * share one instance within an activity.
     */
    private val viewModel by lazy {
        val activity = requireActivity()
        val arguments = activity.intent.extras ?: Bundle()
        val application = activity.application
        val factory = PaymentViewModelFactory(application, arguments, true)
        ViewModelProvider(activity, factory)[PaymentViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = inflater.inflate(R.layout.payment_lumpsum_instructions_netbanking, container, false)
        // Views are looked up one by one; a missing view fails with its resource name
        var missingId = R.id.lumpsumAmountTv
        val amountText = ViewBindings.findChildViewById<TextView>(inflate, R.id.lumpsumAmountTv)
        if (amountText != null) {
            missingId = R.id.lumpsumNetBankingContinue
            val continueButton = ViewBindings.findChildViewById<Button>(inflate, R.id.lumpsumNetBankingContinue)
            if (continueButton != null) {
                val scrollTextButtonBinding = ScrollTextButtonBinding(
                    inflate as ScrollView,
                    amountText,
                    continueButton
                )
                binding = scrollTextButtonBinding
                return scrollTextButtonBinding.root
            }
        }
        // Either failed lookup lands here; missingId names the one attempted last.
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.paymentData.observe(viewLifecycleOwner, MultiObserver(this, 5))
        binding!!.button.setOnClickListener {
            // Passes null where the NEFT screen passes its reference number.
            viewModel.confirmOrder(null)
        }
    }

}
