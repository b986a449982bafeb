package app.linkedaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.coroutines.AccountTypeRepository
import app.data.coroutines.UserRepository
import com.raltanex.android.ui.profile.accounts.linked.AccountTypeViewModel
import com.raltanex.core.BaseApplication

/**
 * Viewmodel factory used for creating AccountTypeViewModel and providing it with the
 * dependencies it needs.
 *
 * @param application: The application, used to create the viewmodel. It is needed by the
 * viewmodel repository
 */
@Suppress("UNCHECKED_CAST")
class LinkedAccountViewModelFactory(private val application: BaseApplication) :
    ViewModelProvider.Factory {
    /**
     * Only AccountTypeViewModel is supported. The exact class is compared, so subclasses are
     * rejected too.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == AccountTypeViewModel::class.java) {

            // The unchecked cast holds because modelClass is AccountTypeViewModel on this path.
            return AccountTypeViewModel(
                UserRepository.getInstance(application),
                AccountTypeRepository.getInstance(application.retrofitFactory),
                application
            ) as T
        }
        // Any other requested class fails immediately.
        throw IllegalArgumentException("Failed requirement.")
    }

}
