/*
 * Builds an FdAddNomineeViewModel from the activity's application and an FdsRepository made from
 * that application's retrofitFactory, so the application must be a BaseApplication.
 */
package fixeddeposit.ui.fdAddNominee

import com.raltanex.core.BaseApplication
import fixeddeposit.nominee.FdAddNomineeViewModel
import app.fixeddeposit.FdsRepository

class AddNomineeViewModelFactory(private val activity: FdAddNomineeActivity) : () -> FdAddNomineeViewModel {
    override fun invoke(): FdAddNomineeViewModel {
        return FdAddNomineeViewModel(activity.application, (activity.application as BaseApplication).let {
            FdsRepository.getInstance(it.retrofitFactory)
        })
    }
}
