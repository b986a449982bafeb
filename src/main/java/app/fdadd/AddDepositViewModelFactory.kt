/*
 * Supplies ViewModelProvider with an AddDepositStepOneViewModel. It is wired to the FD and common
 * repositories, the given list item and deposit (either may be null), and the application.
 */
package app.fdadd

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.coroutines.CommonRepository
import app.fixeddeposit.FdsRepository
import com.raltanex.core.BaseApplication
import fixeddeposit.models.portfolio.FixedDeposit
import fixeddeposit.ui.portfolio.myfds.MyFdListAdapterViews

/**
 * Builds the add-deposit flow's shared AddDepositStepOneViewModel. Any other class throws
 * IllegalArgumentException.
 */
class AddDepositViewModelFactory(
    private val listItem: MyFdListAdapterViews?,
    private val application: Application,
    private val fixedDeposit: FixedDeposit?
) : ViewModelProvider.Factory {
    /**
     * The application must be a BaseApplication; any other type fails this cast with
     * ClassCastException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Requires an exact class match, so a subclass or any other view model falls through to
        // the throw.
        if (modelClass == AddDepositStepOneViewModel::class.java) {
            val app = application as BaseApplication
            // The unchecked cast holds because modelClass was just matched to this class.
            @Suppress("UNCHECKED_CAST")
            return AddDepositStepOneViewModel(
                FdsRepository.getInstance(app.retrofitFactory),
                CommonRepository.getInstance(app),
                listItem,
                fixedDeposit,
                application
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
