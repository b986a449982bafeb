/*
 * Hosts the payment-failed screen. It inflates the layout by hand into a binding and creates its
 * view model through a lambda factory that reads the basketId argument. On view creation it
 * observes the view model's state, sets the repository, marks the state Idle and starts the page
 * load. The observer must be registered and basketInfo set before getPaymentFailedPageData runs,
 * because the load reads basketInfo and publishes its results through uiState.
 */
package app.payment.polling

import com.raltanex.core.BaseApplication
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import app.actions.BaseFeatureFragment
import com.raltanex.common.payments.view.PaymentStatusFailedWidgetView
import `in`.raltanex.R
import bindings.PaymentFailedBinding
import androidx.viewbinding.ViewBindings
import app.payment.continuations.PaymentRepository
import app.resource.UiState
import app.common.view.LambdaViewModelFactory

class PaymentFailedStatusFragment:BaseFeatureFragment(){

    var binding: PaymentFailedBinding? = null
    /**
     * Read lazily from the required arguments, so reading it when no arguments are set throws.
     */
    val basketId : String? by lazy { requireArguments().getString("basketId")}

    private val viewModel : PaymentFailedStatusViewModel by lazy {
        val factory = LambdaViewModelFactory(FailedStatusViewModelCreator(this))
        ViewModelProvider(
            this,
            factory
        )[PaymentFailedStatusViewModel::class.java]
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_payment_status_failed,container,false)
        // Fails fast, giving the resource name, if the layout lacks the widget view.
        val widgetView = ViewBindings.findChildViewById<PaymentStatusFailedWidgetView>(view, R.id.paymentFailedWidgetView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.paymentFailedWidgetView)
            )
        val root = view as LinearLayout
        binding = PaymentFailedBinding(root, widgetView)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the view hierarchy after the view is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner,Observer(PaymentFailedStateHandler(this)))
        viewModel.apply {
            basketInfo = PaymentRepository.getInstance(getApplication<BaseApplication>())
            uiState.value = UiState.Idle
        }

        viewModel.getPaymentFailedPageData()
    }



}
