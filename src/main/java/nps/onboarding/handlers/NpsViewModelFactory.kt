/*
 * Builds the onboarding view model by hand from the application, an OtherAssetRepository made from
 * the application's retrofitFactory, and the UserRepository instance.
 */
package nps.onboarding.handlers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.raltanex.core.BaseApplication
import otherasset.OtherAssetRepository
import app.data.coroutines.UserRepository

class NpsViewModelFactory(private val application: BaseApplication) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class fails here with IllegalArgumentException, which is what keeps
        // the unchecked cast to T below valid.
        require(modelClass == NpsOnboardingLevel1ViewModel::class.java)
        val otherAssetRepo =
            OtherAssetRepository.getInstance(application.retrofitFactory) as OtherAssetRepository
        val userRepo = UserRepository.getInstance(application) as UserRepository
        return NpsOnboardingLevel1ViewModel(application, otherAssetRepo, userRepo) as T
    }
}
