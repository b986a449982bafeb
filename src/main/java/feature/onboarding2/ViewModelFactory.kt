/*
 * Creates OnBoardingViewModel with the repository instance for the stored application; any other
 * class throws IllegalArgumentException.
 */
package feature.onboarding2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.raltanex.core.BaseApplication
import app.data.coroutines.UserRepository

class ViewModelFactory : ViewModelProvider.Factory {

    private val app: BaseApplication

    constructor(app: BaseApplication) : super() {
        this.app = app
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The match is exact, so subclasses of OnBoardingViewModel are rejected as well.
        return if (modelClass == OnBoardingViewModel::class.java) {
            OnBoardingViewModel(UserRepository.getInstance(app), app) as T
        } else
            throw IllegalArgumentException("Invalid ViewModel".toString())
    }
}
