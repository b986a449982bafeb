/*
 * Factory that builds NpsPasswordViewModel with an OtherAssetRepository instance obtained through
 * the application's retrofitFactory.
 */
package nps.password.sheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.raltanex.core.BaseApplication
import otherasset.OtherAssetRepository

internal class NpsPasswordViewModelFactory(
    private val application: BaseApplication
) : ViewModelProvider.AndroidViewModelFactory(application) {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass == NpsPasswordViewModel::class.java) {
            NpsPasswordViewModel(
                application = application,
                otherAssetRepo = OtherAssetRepository.getInstance(application.retrofitFactory)
            ) as T
        } else {
            // Requests for any other ViewModel class fail here instead of falling back to the
            // parent factory.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
