/*
 * Error callback for a sharing toggle: shows the server message if one exists, then sets the
 * switch to the opposite of the requested state.
 */
package app.family

import com.raltanex.android.ui.profile.family.FamilyActivity
import com.raltanex.core.rest.data.ErrorBody

class SharingErrorHandler(private val activity: FamilyActivity, private val enabled: Boolean) : (ErrorBody?) -> Unit {
    override fun invoke(error: ErrorBody?) {
        error?.message?.let {
            activity.showErrorMessage(it)
        }
        activity.setFamilySharingSwitch(!enabled)
    }
}
