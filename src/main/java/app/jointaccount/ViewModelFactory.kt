/*
 * Factory that builds only ListJointAccountViewModel, taking its repositories from the
 * application. Any other class fails the require with IllegalArgumentException.
 */
package app.jointaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.data.coroutines.AccountTypeRepository
import app.data.coroutines.UserRepository
import com.raltanex.android.ui.profile.accounts.jointaccount.list.ListJointAccountViewModel
import com.raltanex.core.BaseApplication

class ViewModelFactory(private val application: BaseApplication) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass == ListJointAccountViewModel::class.java)
        return ListJointAccountViewModel(
            jointRepo = AccountTypeRepository.getInstance(application.retrofitFactory),
            userRepo = UserRepository.getInstance(application),
            app = application,
        ) as T
    }

    /**
     * The Factory interface's default in androidx lifecycle forwards to the single-argument
     * create, so both paths build the same model.
     */
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras,
    ): T {
        return super.create(modelClass, extras)
    }
}
