/*
 * Creates the ProfileStatusViewModel from the application for a ViewModelProvider. Asking for any
 * other ViewModel class fails the require check with IllegalArgumentException.
 */
package app.bankdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.raltanex.core.BaseApplication

class BankDetailsViewModelFactory(
    id: Int?,
    private val application: BaseApplication
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass == ProfileStatusViewModel::class.java)
        return ProfileStatusViewModel(
            application
        ) as T
    }
}
