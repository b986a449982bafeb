/*
 * Holds the LiveData state for the insurance home screen and starts loading the user's policies
 * and the policy summary during construction. Both loads run in viewModelScope, so clearing the
 * view model cancels them. insurancePolicyAction sends a policy action through the repository. It
 * reports failures on toastState, sets actionSuccess on success and then refreshes the summary.
 */
package ui.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.home.UserPoliciesLoader
import app.home.userPolicySummarySuspend
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.insurance.models.GetAllInsurancePolicyResponse
import insurance2.InsuranceRepository
import kotlinx.coroutines.launch

class InsuranceHomeViewModel(application: Application) : AndroidViewModel(application) {
    fun insurancePolicyAction(questionUrl: String?, method: String?) {
        // If either the URL or the method is null or empty, the call does nothing and no state
        // changes.
        if (!questionUrl.isNullOrEmpty() && !method.isNullOrEmpty()) {
            // Setting Idle clears any earlier failure before the new request runs.
            _toastState.value = UiState.Idle
            viewModelScope.launch {
                when (val result = RemoteSource.safeApiCall { repositoryLazy.value.insuranceAction(method, questionUrl) }) {
                    is Result.Success -> {
                        // The summary refresh runs in a separate coroutine, so actionSuccess is
                        // set without waiting for the refresh to finish.
                        viewModelScope.launch { userPolicySummarySuspend() }
                        _actionSuccess.value = true
                    }

                    is Result.Error -> {
                        _toastState.value = UiState.Failure(result.error.message)
                    }

                    is Result.SuccessWithNoContent -> {
                        // A success with no content counts as a failure and shows a generic
                        // message.
                        _toastState.value = UiState.Failure("Something went wrong. Please try again later.")
                    }
                }
            }
        }
    }

    /**
     * The repository is created on first use with the application context.
     */
    val repositoryLazy = lazy { InsuranceRepository.getInstance(getApplication()) }
    var policyResponse: GetAllInsurancePolicyResponse? = null

    val mutableHomeState = MutableLiveData<UiState<InsuranceHomeEvent>>()
    /**
     * homeState exposes the same mutable instance as mutableHomeState, so anything holding it can
     * also post values.
     */
    val homeState: MutableLiveData<UiState<InsuranceHomeEvent>> = mutableHomeState

    val mutablePolicyActionState = MutableLiveData<UiState<InsuranceHomeEvent>>()
    val policyActionState: MutableLiveData<UiState<InsuranceHomeEvent>> = mutablePolicyActionState

    private val _toastState = MutableLiveData<UiState<String>>()
    val toastState: MutableLiveData<UiState<String>> = _toastState

    private val _actionSuccess = MutableLiveData<Boolean>()
    val actionSuccess: MutableLiveData<Boolean> = _actionSuccess

    init {
        viewModelScope.launch { UserPoliciesLoader(this@InsuranceHomeViewModel).load() }
        mutableHomeState.value = UiState.Idle
        viewModelScope.launch { userPolicySummarySuspend() }
    }

    /** Reloads the policy summary into homeState. */
    suspend fun fetchHomeState() = userPolicySummarySuspend()

    /** Reloads the user's policies into mutablePolicyActionState. */
    suspend fun fetchUserPolicies() = UserPoliciesLoader(this).load()
}
