/*
 * Creates DorraVanViewModel for a ViewModelProvider, passing the application and the repository
 * that OtherAssetRepository.getInstance returns for the application's retrofitFactory.
 */
package app.dorravan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.raltanex.core.BaseApplication
import otherasset.OtherAssetRepository

/** Builds DorraVanViewModel with the NPS (other assets) repository; any other class throws. */
class DorraVanViewModelFactory(
    private val application: BaseApplication
) : ViewModelProvider.AndroidViewModelFactory(application) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass == DorraVanViewModel::class.java) {
            @Suppress("UNCHECKED_CAST")
            DorraVanViewModel(application, OtherAssetRepository.getInstance(application.retrofitFactory)) as T
        } else {
            // Matching is by exact class, so any other class, a subclass included, ends here.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
