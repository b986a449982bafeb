/*
 * Creates NpsDetailViewModel with the application and the OtherAssetRepository instance from
 * getInstance with the app's retrofitFactory. Only that exact class is accepted; any other
 * requested class throws IllegalArgumentException.
 */
package nps.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.raltanex.core.BaseApplication
import otherasset.OtherAssetRepository

class NpsDetailViewModelFactory(
    private val app: BaseApplication
) : ViewModelProvider.AndroidViewModelFactory(app) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass == NpsDetailViewModel::class.java) {
            NpsDetailViewModel(
                app,
                OtherAssetRepository.getInstance(app.retrofitFactory)
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
