/*
 * Shows the payment-status polling screen: on view creation it reads the basket, fallback link,
 * product and lob from arguments, tracks the post-redirection event, and forwards each
 * transactionStatus value to navigationListener.onPaymentCompleted. It cancels any polling job the
 * view model still holds before launching a new FetchTransactionStatusCoroutine. When the view is
 * destroyed, the redirection close event is tracked.
 */
package payment.polling.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import `in`.raltanex.R
import com.raltanex.core.BaseApplication
import feature.payment.model.genericPayment.RedirectionEventData
import feature.payment.ui.genericPayment.callback.PaymentsNavigationListener
import kotlinx.coroutines.launch
import app.payment.continuations.PaymentRepository
import app.actions.BaseFeatureFragment
import app.common.view.LambdaViewModelFactory
import feature.payment.tracking.PaymentEventTracker
import androidx.lifecycle.viewModelScope

class PaymentStatusPollingFragment : BaseFeatureFragment() {

    /**
     * Scoped to this fragment through ViewModelProvider, so the same view model and its pollingJob
     * outlive view recreation.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this, LambdaViewModelFactory {  GenericPaymentStatusPollingViewModel(
                tracker,
                PaymentRepository.getInstance(requireActivity().application as BaseApplication)
            ) }
        )[GenericPaymentStatusPollingViewModel::class.java]
    }

    private val tracker by lazy {
        PaymentEventTracker(activity)
    }

    private var basketId = ""
    private var fallbackNavLink: String? = null
    private val product by lazy { arguments?.getString("product") }
    private val lob by lazy { arguments?.getString("lob") }

    /**
     * Parsed from the redirection_event_data argument; its events go to tracker on view creation
     * and destruction.
     */
    private val redirectionEventData: RedirectionEventData? by lazy {
        val eventDataJson = arguments?.getString("redirection_event_data")
        BaseApplication.jsonParser().fromJson(RedirectionEventData::class.java, eventDataJson)
    }
    var navigationListener: PaymentsNavigationListener? = null

    override fun getLayout() = R.layout.fragment_payment_status_polling

    override fun onDestroyView() {
        tracker.trackEvent(redirectionEventData?.postRedirectionCloseEvent)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        basketId = arguments?.getString("basket_id") ?: ""
        fallbackNavLink = arguments?.getString("fallbackNavLink")
        tracker.trackEvent(redirectionEventData?.postRedirectionEvent)
        // Observed with the view's lifecycle owner, so delivery stops once the view is destroyed.
        viewModel.transactionStatus.observe(viewLifecycleOwner) {
            navigationListener?.onPaymentCompleted(it)
        }

        val fetchStatus = FetchTransactionStatusCoroutine(viewModel, basketId, fallbackNavLink, product, lob)
        // Without this cancel, a poll started for an earlier view would keep running beside the
        // new one.
        viewModel.pollingJob?.cancel()
        viewModel.pollingJob = viewModel.viewModelScope.launch {
            fetchStatus.run()
        }
    }

}
