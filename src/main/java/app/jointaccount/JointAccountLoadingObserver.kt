/*
 * Maps the loading flag to the activity's progress indicator: true shows it, false hides it.
 */
package app.jointaccount

import com.raltanex.android.ui.profile.accounts.jointaccount.list.ListJointAccountActivity

class JointAccountLoadingObserver(private val activity: ListJointAccountActivity) : (Boolean?) -> Unit {
    override fun invoke(isLoading: Boolean?) {
        if (isLoading!!) activity.showProgress()
        else activity.hideProgress()
    }
}
