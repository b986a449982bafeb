/*
 * ViewModelProvider calls create with the class it wants. Only RenveMexPermissionViewModel is
 * built, from the application's UserRepository and the source string. Any other class throws
 * IllegalArgumentException.
 */
package renvemex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.coroutines.UserRepository
import com.raltanex.core.BaseApplication
import talsaria.RenveMexPermissionViewModel

/**
 * Builds RenveMexPermissionViewModel for the IndAssure safe-and-secure screen; [source] is passed
 * on as it is.
 */
class ViewModelFactory(
    private val application: BaseApplication,
    private val source: String,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is an exact class match, so a subclass of RenveMexPermissionViewModel also reaches
        // the exception.
        if (modelClass == RenveMexPermissionViewModel::class.java) {
            return RenveMexPermissionViewModel(UserRepository.getInstance(application), source) as T
        }
        throw IllegalArgumentException("Invalid ViewModel")
    }
}
