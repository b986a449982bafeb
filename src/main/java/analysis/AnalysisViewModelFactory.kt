/*
 * Makes the list screen's view model for the asset type given at construction. The model gets an
 * AifRepository obtained through the application's retrofitFactory.
 */
package analysis

import aif.api.AifRepository
import aif.api.AifType
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.raltanex.core.BaseApplication
import feature.aif.ui.list.OtherAssetAnalysisViewModel

/**
 * Builds the other-asset list screen's view model for one asset type; any other class throws.
 */
class AnalysisViewModelFactory(
    private val assetType: AifType,
    private val application: BaseApplication
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check is exact class equality, so asking for a subclass also ends in the throw
        // below.
        if (modelClass == OtherAssetAnalysisViewModel::class.java) {
            return OtherAssetAnalysisViewModel(
                assetType,
                AifRepository.getInstance(application.retrofitFactory),
                application
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
