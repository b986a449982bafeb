/*
 * Builds LockDownViewModel with the bank id and application it was given, and accepts no other
 * view model class.
 */
package app.bankselect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.raltanex.core.BaseApplication

class LockDownViewModelFactory(
    private val bankId: Int,
    private val application: BaseApplication
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other class throws IllegalArgumentException here, so the unchecked cast below always
        // holds.
        require(modelClass == LockDownViewModel::class.java)
        return LockDownViewModel(bankId, application) as T
    }
}
