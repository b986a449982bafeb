/*
 * Screen shown while a mutual-fund payment is pending. It reads payment data from a ViewModel
 * shared across the activity and sets the pending message from the chosen payment method. Two
 * debounced buttons leave the screen, one to the transactions deeplink and one to the dashboard.
 * The binding is set in onCreateView and must exist before onViewCreated runs.
 */
package app.orderresult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.actions.BaseFeatureFragment
import app.common.view.DebouncedClickListener
import app.ui.binding4.FragmentOrderPendingBinding
import `in`.raltanex.R
import payment.viewmodel.PaymentViewModel

class OrderPendingFragment : BaseFeatureFragment() {
    /**
     * Scoped to the activity, so this is the same instance other fragments in the activity use,
     * and its payment data is whatever they have set.
     */
    private val paymentViewModel by lazy {
        ViewModelProvider(requireActivity())[PaymentViewModel::class.java]
    }
    private var binding: FragmentOrderPendingBinding? = null
    override var screenName: String = "InvestmentMfPaymentPending"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentOrderPendingBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.buttonTransactions.setOnClickListener(
            object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    requireActivity().finish()
                    // The activity is finished before this call, but finish only schedules the
                    // close, so getString and the launch still have a context here.
                    openDeeplink("https://${getString(R.string.deeplink_host)}/investments/mutual-fund/transactions")
                }
            },
        )
        paymentViewModel.paymentData.observe(
            viewLifecycleOwner,
            Observer {
                // Only method codes 1 and 4 replace the message; any other value leaves the text
                // as it is.
                when (it.selectedPaymentMethod) {
                    1 ->
                        binding!!.textPendingMessage.setText("Your order will be processed when we receive the cheque number")

                    4 ->
                        binding!!.textPendingMessage.setText("Your order will be processed when we receive the reference number")

                    else -> {}
                }
            },
        )
        binding!!.buttonDashboard.setOnClickListener(
            object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    clearStackAndOpenDashboard()
                    requireActivity().finish()
                }
            },
        )
        binding!!.textWhatsNexMessage.setText("You can also change the payment mode of your order later in Profile -> My TransactionsActivity -> Orders.")
    }
}
