/*
 * Builds the view model for the digital deposit screens from the application.
 */
package fixeddeposit.digital.verify

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.coroutines.UserRepository
import app.fixeddeposit.FdsRepository
import com.raltanex.core.BaseApplication
import fixeddeposit.ui.digital.FdDigitalViewModel

 class DigitalViewModelFactory(private val application: BaseApplication) : ViewModelProvider.AndroidViewModelFactory(application) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only FdDigitalViewModel is supported, and any other class throws
        // IllegalArgumentException.
        if (modelClass == FdDigitalViewModel::class.java) {
            // The deposit repository gets the application's Retrofit factory and the user
            // repository gets the application itself.
            return FdDigitalViewModel(application, FdsRepository.getInstance(application.retrofitFactory), UserRepository.getInstance(application)) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
