/*
 * Builds the email verification view model with the shared UserRepository.
 */
package app.ui.emailverify

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.coroutines.UserRepository
import com.raltanex.core.BaseApplication

class ViewModelFactory(private val app: BaseApplication) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other class throws IllegalArgumentException, so the cast below only runs for this
        // view model.
        require(modelClass == EmailVerificationViewModel::class.java)
        @Suppress("UNCHECKED_CAST")
        return EmailVerificationViewModel(UserRepository.getInstance(app), app) as T
    }

}
