package nps.onboarding

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Starts a new fetch of the manual models.
 */
internal fun NpsSelectSchemeViewModel.retryManualModelFetchCoroutine() {
    // Each call starts a separate fetch in viewModelScope, so earlier fetches keep running.
    viewModelScope.launch {
        fetchManualModelsCoroutine()
    }
}
