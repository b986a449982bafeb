/*
 * Supplies BaseRenveMexConnectViewModel to a ViewModelProvider, wiring it to the application and
 * to the common and user repositories looked up from that application.
 */
package renvemex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.coroutines.CommonRepository
import app.data.coroutines.UserRepository
import com.raltanex.core.BaseApplication

class ConnectViewModelFactory(
    private val application: BaseApplication,
) : ViewModelProvider.Factory {
    /**
     * Only an exact match on BaseRenveMexConnectViewModel is built; repositories come from their
     * shared getInstance accessors.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        when {
            modelClass == BaseRenveMexConnectViewModel::class.java -> {
                return BaseRenveMexConnectViewModel(
                    application,
                    CommonRepository.getInstance(application),
                    UserRepository.getInstance(application),
                ) as T
            }

        }
        // Any class other than BaseRenveMexConnectViewModel lands here, so asking this factory for
        // another ViewModel fails at creation.
        throw IllegalArgumentException("Invalid ViewModel")
    }
}
