/*
 * Builds view models for the given application, wiring FamilyPermissionViewModel with the user and
 * account balance repositories taken from their getInstance methods.
 */
package app.events2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.coroutines.UserRepository
import com.raltanex.core.BaseApplication
import feature.bankaccounts.data.repo.AccountBalanceRepository

class ViewModelFactory(private val application: BaseApplication) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The match is by exact class equality, so any other class, subclasses included, ends in
        // IllegalArgumentException.
        return when (modelClass) {
            FamilyPermissionViewModel::class.java -> FamilyPermissionViewModel(
                UserRepository.getInstance(application),
                AccountBalanceRepository.getInstance(application),
            ) as T
            else -> throw IllegalArgumentException("Failed requirement.")
        }
    }
}
