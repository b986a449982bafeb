/*
 * Holds the onboarding state behind the activity and moves it forward through remote calls. On
 * construction it loads the account's basic info and maps its dwStep onto an OnBoardingStep, and
 * at the same time loads the employment details config. The consent and employment submissions
 * each reset result to Idle and call the stocks repository. On success they refresh user data and
 * publish the next step, and on error they publish the error message as a Failure. The step,
 * status, document and config holders are exposed read-only, with internal mutable accessors for
 * the app.kyc.documents fetch steps that write into them.
 */
package feature.stocks.ui.tordaria.onboarding

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.kyc.documents.OnboardingState
import app.kyc.documents.fetchCurrentDocumentStatus
import app.kyc.documents.fetchEmploymentDetailsConfig
import app.resource.UiState
import app.service.AppService
import app.viewmodel.SecondaryServiceViewModel
import com.raltanex.common.investments.model.TordaRiaBasicInfo
import com.raltanex.common.model.UploadDocumentStatus
import com.raltanex.common.model.kyc.EmploymentDetailsConfig
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.models.request.CreateTordaRiaAccountRequest
import feature.stocks.models.request.UpdateEmploymentRequest
import kotlinx.coroutines.launch
import stocks.data.UsStocksRepository

class TordaRiaOnBoardingViewModel(application: Application) : SecondaryServiceViewModel(application) {
    /**
     * Both dependencies are obtained lazily from the application on first use, and the cast throws
     * if the application is not a BaseApplication.
     */
    val appService: AppService by lazy {
        AppService.getInstance((getApplication() as BaseApplication).retrofitFactory)
    }

    val stocksRepository: UsStocksRepository by lazy {
        UsStocksRepository.getInstance(getApplication() as BaseApplication)
    }

    private val _step: MutableLiveData<OnBoardingStep> = MutableLiveData<OnBoardingStep>()
    val step: LiveData<OnBoardingStep>
        get() = _step

    private val _accountStatus: MutableLiveData<OnboardingState> =
        MutableLiveData<OnboardingState>()
    val accountStatus: LiveData<OnboardingState>
        get() = _accountStatus

    /**
     * Unlike the other holders this one is publicly writable, and fetchCurrentAccountStatus fills
     * it with the latest basic info.
     */
    val basicInfo = MutableLiveData<TordaRiaBasicInfo>()


    private val _result = MutableLiveData<UiState<String>>()
    val result: LiveData<UiState<String>>
        get() = _result


    private val _documentStatus = MutableLiveData<UploadDocumentStatus>()
    val documentStatus: LiveData<UploadDocumentStatus>
        get() = _documentStatus

    private val _employmentConfig = MutableLiveData<EmploymentDetailsConfig>()
    val employmentConfig: LiveData<EmploymentDetailsConfig>
        get() = _employmentConfig

    // The holders under the names the app.kyc.documents steps (fetch, submit) write to.
    internal val mutableStep get() = _step
    internal val mutableAccountStatus get() = _accountStatus
    internal val mutableResult get() = _result
    internal val mutableDocumentStatus get() = _documentStatus
    internal val mutableEmploymentConfig get() = _employmentConfig

    /** The user repository (documents, profile) the app.kyc.documents steps call. */
    fun getUserRepository() = payment

    /**
     * The status load and the employment config load run as separate coroutines, so neither waits
     * for the other and their results may arrive in either order.
     */
    init {
        fetchCurrentAccountStatus()
        viewModelScope.launch {
            fetchEmploymentDetailsConfig()
        }
    }

    /**
     * On success the flow goes straight to CompletedStep after refreshing user data; results other
     * than Success or Error leave every holder as it was, apart from the Idle reset.
     */
    fun consentSubmitted() {
        viewModelScope.launch {
            _result.value = UiState.Idle
            when (val res = stocksRepository.createTordaRiaUser(CreateTordaRiaAccountRequest(true))) {
                is Result.Success -> {
                    appService.refreshUserData()
                    _step.value = OnBoardingStep.CompletedStep
                }

                is Result.Error -> {
                    _result.value = UiState.Failure(res.error.message)
                }
                else -> {}
            }
        }
    }

    fun fetchCurrentAccountStatus() {
        viewModelScope.launch {
            // result goes back to Idle before each call, so it holds a Failure only when the
            // latest call failed.
            _result.value = UiState.Idle
            val repository = stocksRepository
            val res = RemoteSource.safeApiCall(true) { repository.getTordaRiaBasicInfo() }
            when (res) {
                is Result.Success -> {
                    basicInfo.value = res.data
                    // For example, dwStep 1 gives BasicInfoStep plus a document status load, 2
                    // gives CompletedStep, and any other value, such as 0 or 3, gives
                    // EmploymentStep.
                    when (res.data.dwStep) {
                        1 -> {
                            _step.value = OnBoardingStep.BasicInfoStep
                            // The document status load runs as its own coroutine after the step is
                            // published, without holding up this one.
                            viewModelScope.launch {
                                fetchCurrentDocumentStatus()
                            }
                        }

                        2 -> _step.value = OnBoardingStep.CompletedStep
                        else -> _step.value = OnBoardingStep.EmploymentStep
                    }
                }

                is Result.Error -> {
                    _result.value = UiState.Failure(res.error.message)
                }
                else -> {}
            }
        }
    }


    fun submitEmploymentDetails(
        employer: String?,
        occupation: String?,
        status: String,
        industry: String?,
        poi: Boolean,
        poi_verify: Boolean,
        nominee_new: Boolean,
        sal_only: Boolean,
    ) {
        viewModelScope.launch {
            // The employment details are sent with the country fixed to "IN", and the boolean
            // flags are passed through unchanged.
            val request = UpdateEmploymentRequest.EmploymentDetails(employer, "IN", occupation, status, industry)
            val finalStatus = UpdateEmploymentRequest(poi, poi_verify, request, nominee_new, sal_only)
            _result.value = UiState.Idle
            when (val res = stocksRepository.updateEmploymentDetails(finalStatus)) {
                is Result.Success -> {
                    appService.refreshUserData()
                    // A successful employment update moves the flow to BasicInfoStep and then
                    // loads the document status, the same as dwStep 1 does on the initial fetch.
                    _step.value = OnBoardingStep.BasicInfoStep
                    viewModelScope.launch {
                        fetchCurrentDocumentStatus()
                    }
                }

                is Result.Error -> {
                    _result.value = UiState.Failure(res.error.message)
                }
                else -> {}
            }
        }
    }

}
