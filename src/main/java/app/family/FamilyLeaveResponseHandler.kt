/*
 * Ignores the leave response's content and asks the family activity to update the user profile,
 * passing a FamilyExitAction as callback.
 */
package app.family

import com.raltanex.android.ui.profile.family.FamilyActivity
import com.raltanex.common.model.BaseResponse

class FamilyLeaveResponseHandler(val activity: FamilyActivity) : (BaseResponse) -> Unit {
    override fun invoke(it: BaseResponse) {
        activity.apply {
            updateUserProfile(FamilyExitAction(this))
        }
    }
}
