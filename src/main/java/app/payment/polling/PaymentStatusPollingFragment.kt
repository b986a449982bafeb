/*
 * Shows the payment-status polling screen for one basket. It logs the start of polling, sends
 * view-model states to PollingStateHandler, and starts pollUntilDone at most once per view-model
 * instance.
 */
package app.payment.polling

import analytics.AnalyticsHelper
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.actions.BaseFeatureFragment
import app.common.view.LambdaViewModelFactory
import app.config2.PaymentWebviewViewModel
import `in`.raltanex.R
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.WeakHashMap

class PaymentStatusPollingFragment : BaseFeatureFragment() {

    /**
     * A missing "basketId" argument becomes "", which is used in both analytics and the view
     * model.
     */
    val basketIdArg by lazy { requireArguments().getString("basketId") ?: "" }

    private val pollingViewModel: PaymentWebviewViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(PollingViewModelFactory(this))).get(
            PaymentWebviewViewModel::class.java
        )
    }

    override fun getLayout(): Int = R.layout.fragment_payment_status_polling

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.trackFragment(
            this, "Polling_started",
            arrayOf("basket_id" to basketIdArg), false
        )
        pollingViewModel.state.observe(viewLifecycleOwner, PollingStateHandler(this))
        val viewModel = pollingViewModel
        // add returns false for a model that has already been seen. Recreating the view therefore
        // attaches a new observer without launching a second poll, and the poll runs in
        // viewModelScope, so it continues across view recreation.
        if (startedPolls.add(viewModel)) {
            viewModel.viewModelScope.launch { viewModel.pollUntilDone() }
        }
    }

    private companion object {
        /** View models whose polling has already been started; entries go once a model is collected. */
        val startedPolls: MutableSet<PaymentWebviewViewModel> =
            Collections.newSetFromMap(WeakHashMap())
    }
}
