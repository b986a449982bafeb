/*
 * Factory that builds the other-asset analysis view model from the asset type and a repository
 * taken from the application's Retrofit factory.
 */
package otherasset2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import aif.api.AifRepository
import aif.api.AifType
import com.raltanex.core.BaseApplication
import feature.aif.ui.list.OtherAssetAnalysisViewModel

class AssetViewModelFactory(
    private val assetType: AifType,
    private val application: BaseApplication
) : ViewModelProvider.AndroidViewModelFactory(application) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Only this exact class is accepted. Any other class, a subclass included, throws
        // IllegalArgumentException, so the cast to T below matches the requested class.
        if (modelClass != OtherAssetAnalysisViewModel::class.java)
            throw IllegalArgumentException("Unknown ViewModel class")

        return OtherAssetAnalysisViewModel(
            assetType,
            AifRepository.getInstance(application.retrofitFactory),
            application
        ) as T
    }
}
