/*
 * Reacts to each PermissionState the permission screen receives. It shows or hides the progress
 * indicator, shows errors and redraws adapter rows, closes the screen with RESULT_OK on success,
 * or opens the delink reason sheet. States not listed are ignored.
 */
package app.ui.listeners

import android.app.Activity
import android.content.Intent
import analytics.AnalyticsHelper
import app.actions.FeatureBaseActivity
import app.resource.CoreActivity
import com.raltanex.android.ui.permissions.AccountPermissionRequest
import com.raltanex.android.ui.permissions.RenveMexManagePermissionActivity
import renvemex.DelinkBottomSheet
import talsaria.PermissionState
import talsaria.PermissionState.ChangeSwitch
import talsaria.PermissionState.Dismiss
import talsaria.PermissionState.Loading
import talsaria.PermissionState.Result2
import talsaria.PermissionState.ShowDelinkSheet
import talsaria.PermissionState.ShowError

class DelinkEventHandler(
    private val activity: RenveMexManagePermissionActivity,
) : (PermissionState) -> Unit {

    override fun invoke(state: PermissionState) {
        val activity1 = activity
        when (state) {
            is Loading -> {
                activity1.showProgress()
            }

            is Dismiss -> {
                activity1.dismissProgress()
            }

            is ShowError -> {
                FeatureBaseActivity.showSimpleErrorAlert(activity1, state.message)
            }

            is ChangeSwitch -> {
                (activity1.permissionAdapter.value as PermissionAdapter).h(state.position)
            }

            is Result2 -> {
                // On failure, row 0 is redrawn so that its switch is bound again from the data.
                if (state.success) {
                    activity1.setResult(Activity.RESULT_OK, Intent())
                    activity1.finish()
                } else
                    (activity1.permissionAdapter.value as PermissionAdapter).h(0)
            }

            is ShowDelinkSheet -> {
                AnalyticsHelper.track(activity1, "RenveMex delink clicked", arrayOf(), false)
                // Kept on the activity as the currently selected account data.
                activity1.selectedGmailData = state.gmailData //current selected

                // Dismiss if there is a DialogFragment to prevent multiple instances
                (activity1.supportFragmentManager.findFragmentByTag(DelinkBottomSheet::class.java.simpleName) as? DelinkBottomSheet)?.dismiss()

                // The sheet gets two callbacks. Choosing a reason runs AccountPermissionRequest
                // for this account, and dismissing runs DelinkCancelAction, which redraws row 0
                // and logs a cancel.
                val onReasonSelected = AccountPermissionRequest(state.account, activity1)
                val onDismiss = DelinkCancelAction(state.gmailData, activity1)
                val chartSheet = DelinkBottomSheet()
                chartSheet.onReasonSelected = onReasonSelected
                chartSheet.onDismiss = onDismiss
                // Shown under the class's simple name, which is the same tag the lookup above uses
                // to dismiss an earlier instance.
                chartSheet.show(activity1.supportFragmentManager, DelinkBottomSheet::class.java.simpleName)
            }

            else -> {}
        }
    }
}
