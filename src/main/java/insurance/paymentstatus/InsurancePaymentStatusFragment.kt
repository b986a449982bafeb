/*
 * Loads an insurance payment status for the id in the fragment arguments, shows it in a status
 * widget, and handles that widget's buttons. In onViewCreated the fragment sets the view model's
 * repository and posts Idle to the events LiveData. It then fetches the status in the view model's
 * scope and posts Success or Failure. The events observer turns those into progress, analytics and
 * rendering. Button handlers post UiAction values to the status LiveData, whose observer opens
 * deeplinks, toggles progress, shows errors or finishes the activity.
 */
package insurance.paymentstatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.actions.BaseFeatureFragment
import app.resource.UiState
import com.raltanex.common.indwidget.buttonwidget.model.ButtonCtaData
import com.raltanex.common.model.Cta
import com.raltanex.common.payments.model.PaymentStatusWidgetViewConfig
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import databinding.FragmentInsurancePaymentStatusBinding
import feature.insurance.models.InsurancePaymentStatusRequest
import insurance2.InsuranceRepository
import kotlinx.coroutines.launch
import payments.ButtonCtaListener
import payments.PaymentStatusViewModel.PaymentStatus
import payments.PaymentStatusViewModel.UiAction
import app.ui.AnalyticsTracker
import app.common.view.LambdaViewModelFactory

class InsurancePaymentStatusFragment : BaseFeatureFragment() {

    private lateinit var binding: FragmentInsurancePaymentStatusBinding

    /**
     * Null when the argument is absent; onViewCreated turns that into an empty id.
     */
    private val statusId by lazy {
        requireArguments().getString("statusId")
    }

    /**
     * ViewModelProvider keeps this instance across configuration changes, so the repository and id
     * set in onViewCreated stay with it.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory {
                InsurancePaymentStatusViewModel(requireActivity().application)
            }
        ).get(InsurancePaymentStatusViewModel::class.java)
    }

    private val viewListener: ButtonCtaListener = object : ButtonCtaListener {
        override fun onCtaClicked(cta: Cta) {}

        override fun onRefreshRequested() {}

        // Logs the analytics event, then opens an Android navlink without finishing the activity;
        // any other type is only logged.
        override fun onButtonRetried(data: ButtonCtaData) {
            AnalyticsTracker.trackEvent(this@InsurancePaymentStatusFragment, data.eventName, data.eventPayload)
            when (data.type) {
                "navlink" -> data.request?.navlink?.android?.let { link ->
                    viewModel.mutableStatus.value = UiAction.OpenDeeplink(link, shouldfinish = false)
                }
            }
        }

        // A navlink opens like a retry but finishes the activity. An "api" button with a url sends
        // request.data as a string, using POST when no method is given, and shows progress while
        // the call runs.
        override fun onButtonClicked(data: ButtonCtaData) {
            AnalyticsTracker.trackEvent(this@InsurancePaymentStatusFragment, data.eventName, data.eventPayload)
            when (data.type) {
                "navlink" -> data.request?.navlink?.android?.let { link ->
                    viewModel.mutableStatus.value = UiAction.OpenDeeplink(link, shouldfinish = true)
                }
                "api" -> data.request?.let { request ->
                    request.url?.let { url ->
                        val requestData = request.data.toString()
                        val method = request.method ?: "POST"

                        viewModel.viewModelScope.launch {
                            viewModel.mutableStatus.value = UiAction.Refresh
                            // If statusSource was never set, response is null and the null branch
                            // posts nothing, so Refresh stays the last action.
                            val response = viewModel.statusSource?.let { source ->
                                RemoteSource.safeApiCall { source.paymentInitiateCtaRequest(method, url, requestData) }
                            }
                            when (response) {
                                is Result.Success -> {
                                    viewModel.mutableStatus.value = UiAction.Dismiss
                                    // Dismiss is posted first so progress is hidden even when the
                                    // body has no Android deeplink and the coroutine returns here.
                                    val deeplink = response.data.data?.navlink?.android ?: return@launch
                                    viewModel.mutableStatus.value = UiAction.OpenDeeplink(deeplink, shouldfinish = true)
                                }
                                is Result.SuccessWithNoContent -> {
                                    // The two values are set one after the other, so the observer
                                    // hides progress before it shows the error.
                                    viewModel.mutableStatus.value = UiAction.Dismiss
                                    viewModel.mutableStatus.value = UiAction.ShowError("Something went wrong. Please try again later.")
                                }
                                is Result.Error -> {
                                    viewModel.mutableStatus.value = UiAction.Dismiss
                                    viewModel.mutableStatus.value = UiAction.ShowError(response.error.message)
                                }
                                null -> {}
                            }
                        }

                    }
                }
            }
        }

        // A long press finishes the host activity whatever the button type.
        override fun onButtonLongClicked(data: ButtonCtaData) {
            activity?.finish()
        }

        override fun onDismissed() {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInsurancePaymentStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes "", and that value is still sent in the status request below.
        viewModel.statusId = statusId.orEmpty()

        // Idle shows progress. A Success carrying PaymentStatusData logs its event and renders the
        // widget, while any other Success payload only hides progress.
        viewModel.events.observe(viewLifecycleOwner, { event ->
            when (event) {
                is UiState.Idle -> showProgress()
                is UiState.Success -> {
                    hideProgress()
                    when (val data = event.data) {
                        is PaymentStatus.PaymentStatusData -> {
                            AnalyticsTracker.trackEvent(
                                this@InsurancePaymentStatusFragment,
                                data.eventData?.eventName,
                                data.eventData?.eventPayload
                            )
                            binding.insurancePaymentStatusWidgetView.render(data.data)
                        }
                    }
                }
                is UiState.Failure -> {
                    hideProgress()
                    showError(event.message)
                }
                else -> {}
            }
        })

        viewModel.status.observe(viewLifecycleOwner, { status ->
            when (status) {
                is UiAction.OpenDeeplink -> {
                    // The link is opened first; when shouldfinish is true the activity is finished
                    // after that.
                    openDeeplink(status.link)
                    if (status.shouldfinish) {
                        activity?.finish()
                    }
                }
                is UiAction.Refresh -> showProgress()
                is UiAction.Dismiss -> hideProgress()
                is UiAction.ShowError -> showError(status.error)
            }
        })

        // This must be set before the launch below, otherwise the fetch yields null and ends in
        // the generic failure.
        viewModel.statusSource = InsuranceRepository.getInstance(viewModel.getApplication<BaseApplication>())

        // Idle is posted before the fetch starts, so progress shows while the request runs.
        viewModel.mutableEvents.value = UiState.Idle
        viewModel.viewModelScope.launch {
            val response = viewModel.statusSource?.let { source ->
                val statusParams = InsurancePaymentStatusRequest(viewModel.statusId)
                RemoteSource.safeApiCall { source.getInsurancePaymentStatus(statusParams) }
            }
            when (response) {
                is Result.Success -> {
                    // Only the first widget is used. A list like [status widget, other] renders
                    // the first, while an empty or null list gives null and so a failure.
                    val widget = response.data.data
                        ?.contentSection
                        ?.widgets
                        ?.getOrNull(0)
                    // Any other widget type, or one with null widgetData, is shown as a failure.
                    if (widget is PaymentStatusWidgetViewConfig && widget.widgetData != null)
                        viewModel.mutableEvents.value = UiState.Success(PaymentStatus.PaymentStatusData(widget, response.data.data?.contentSection?.eventData))
                    else
                        viewModel.mutableEvents.value = UiState.Failure("Something went wrong. Please try again later.")
                }
                is Result.Error -> viewModel.mutableEvents.value = UiState.Failure(response.error.message)
                else -> viewModel.mutableEvents.value = UiState.Failure("Something went wrong. Please try again later.")
            }
        }

        // Taps on the rendered widget go through viewListener above.
        binding.insurancePaymentStatusWidgetView.viewListener = viewListener
    }
}
