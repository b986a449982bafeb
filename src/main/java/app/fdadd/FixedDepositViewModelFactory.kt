/*
 * Creates AddFixedDepositViewModel from the application's FdsRepository and CommonRepository
 * instances plus the optional deposit, and rejects any other view model class.
 */
package app.fdadd

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.coroutines.CommonRepository
import app.fixeddeposit.FdsRepository
import com.raltanex.core.BaseApplication
import fixeddeposit.models.portfolio.FixedDeposit

class FixedDepositViewModelFactory(
    private val app: BaseApplication,
    private val deposit: FixedDeposit?
) : ViewModelProvider.Factory {
    /**
     * The unchecked cast holds because it runs only when modelClass equals
     * AddFixedDepositViewModel. Any other class throws IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == AddFixedDepositViewModel::class.java) {
            return AddFixedDepositViewModel(
                FdsRepository.getInstance(app.retrofitFactory),
                CommonRepository.getInstance(app),
                deposit
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
