/*
 * Only BankListViewModel can be built here; requesting any other class throws
 * IllegalArgumentException.
 */
package fixeddeposit.banklist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.fixeddeposit.FdsRepository
import com.raltanex.core.BaseApplication

/**
 * Builds [BankListViewModel] with the FD repository of the application's Retrofit factory.
 */
class BankListViewModelFactory(private val application: BaseApplication) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The match is by exact class equality, so subclasses are rejected, and this equality is
        // what makes the cast to T hold.
        if (modelClass == BankListViewModel::class.java) {
            return BankListViewModel(application, FdsRepository.getInstance(application.retrofitFactory)) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
