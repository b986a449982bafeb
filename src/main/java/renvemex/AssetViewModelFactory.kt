/*
 * Builds OnboardingAssetViewModel for a ViewModelProvider. It passes through the auto-fetch flag,
 * any preset asset list and the application, whose retrofitFactory seeds the shared
 * OnboardingRepository.
 */
package renvemex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.raltanex.core.BaseApplication
import feature.onboarding.data.OnboardingRepository
import feature.onboarding2.AssetItem

class AssetViewModelFactory(
    private val application: BaseApplication,
    private val autoFetch: Boolean,
    private val assets: List<AssetItem>?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only an exact class match is built, so any other requested class, a subclass included,
        // reaches the throw.
        if (modelClass == OnboardingAssetViewModel::class.java) {
            return OnboardingAssetViewModel(
                OnboardingRepository.getInstance(
                    application.retrofitFactory
                ), autoFetch, assets, application
            ) as T
        }

        throw IllegalArgumentException("Invalid ViewModel")
    }

}
