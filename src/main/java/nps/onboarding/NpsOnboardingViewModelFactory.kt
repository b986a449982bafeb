/*
 * Builds the scheme-selection view model with the application and the shared OtherAssetRepository
 * made from the application's retrofitFactory.
 */
package nps.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.raltanex.core.BaseApplication
import otherasset.OtherAssetRepository

class NpsOnboardingViewModelFactory(
    private val application: BaseApplication
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other class throws IllegalArgumentException here, so the unchecked cast below is
        // only reached for NpsSelectSchemeViewModel.
        require(modelClass == NpsSelectSchemeViewModel::class.java)
        return NpsSelectSchemeViewModel(
            application,
            OtherAssetRepository.getInstance(application.retrofitFactory)
        ) as T
    }
}
