/*
 * Builds DorraVanStatusViewModel for ViewModelProvider, taking its two repositories from their
 * getInstance calls each time create runs.
 */
package feature.nps.status

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.raltanex.core.BaseApplication
import otherasset.OtherAssetRepository
import app.data.coroutines.UserRepository

/**
 * ViewModelFactory for DorraVanStatusViewModel to provide dependencies
 */
class NpsStatusViewModelFactory(
    private val application: BaseApplication
) : ViewModelProvider.AndroidViewModelFactory(application) {
    
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only DorraVanStatusViewModel is built here, and any other class throws.
        return if (modelClass == DorraVanStatusViewModel::class.java) {
            // OtherAssetRepository is given the application's retrofitFactory, while
            // UserRepository takes the application itself.
            val otherAssetRepo = OtherAssetRepository.getInstance(application.retrofitFactory)
            val userRepo = UserRepository.getInstance(application)
            @Suppress("UNCHECKED_CAST")
            DorraVanStatusViewModel(application, otherAssetRepo, userRepo) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
