/*
 * Success callback for a sharing toggle that ignores the response body. It syncs the user profile
 * on the activity's lifecycle scope, and once that suspend call returns it shows a toast naming
 * the requested state.
 */
package app.family

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.raltanex.android.ui.profile.family.FamilyActivity
import com.raltanex.common.model.BaseResponse
import kotlinx.coroutines.launch

class SharingResponseHandler(
        private val activity: FamilyActivity, private val enabled: Boolean) : (BaseResponse) -> Unit {
    override fun invoke(response: BaseResponse) {
        activity.lifecycleScope.launch {
            // A null userProfileManager skips the sync, but the toast is still shown.
            activity.userProfileManager?.syncUserProfile()
            Toast.makeText(activity, "Sharing has been ${if (enabled) "enabled" else "disabled"}", Toast.LENGTH_SHORT).show()
        }
    }
}
