/*
 * Holds the first onboarding step's state and exposes loading, screen state and message events as
 * read-only LiveData views over mutable backing fields. Construction starts NpsDobPrefillCoroutine
 * with this view model in its scope. getFundCategories first waits for any active fundsFetchJob.
 * It then reads the fund-manager choices from fundsChoices and posts them as a CategoryDialog
 * state.
 */
package nps.onboarding.handlers

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.coroutines.UserRepository
import app.resource.UiState
import com.raltanex.core.BaseApplication
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import otherasset.OtherAssetRepository

class NpsOnboardingLevel1ViewModel(
    application: BaseApplication,
    val repo: OtherAssetRepository,
    val userRepo: UserRepository
) : AndroidViewModel(application) {

    var fundsFetchJob: Deferred<Unit>? = null

    val isLoadingMutable = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = isLoadingMutable

    val stateMutable = MutableLiveData<NpsOnboardingLevel1UiState>()
    val uiState: LiveData<NpsOnboardingLevel1UiState> = stateMutable

    val messageEventsMutable = MutableLiveData<UiState<String>>()
    val messageEvents: LiveData<UiState<String>> = messageEventsMutable

    val fundsChoices = LinkedHashMap<String, Map<String, String>>()

    init {
        NpsDobPrefillCoroutine(viewModelScope, this).run()
    }

    fun getFundCategories() {
        viewModelScope.launch {
            // Waits for the pending fetch before the choices are shown
            if (fundsFetchJob != null && fundsFetchJob!!.isActive) {
                stateMutable.postValue(NpsOnboardingLevel1UiState.Idle)
                fundsFetchJob?.await()
            }
            stateMutable.postValue(NpsOnboardingLevel1UiState.Loading)
            // A missing key gives an empty dialog list; otherwise the one named fund is dropped,
            // matched ignoring case, and insertion order is kept.
            val categories = fundsChoices["funds_manager_choices_v2"]?.filterValues {
                !it.equals("Reliance Capital Pension Fund", ignoreCase = true)
            }
            stateMutable.postValue(NpsOnboardingLevel1UiState.CategoryDialog(categories?.toList() ?: emptyList()))
        }
    }

}
