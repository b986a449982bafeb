/*
 * Debounced click listener that forwards each accepted click to the activity's view model, which
 * starts one permission request.
 */
package app.events2

import android.view.View
import app.common.view.DebouncedClickListener
import feature.bankaccounts.ui.consent.family.FamilyPermissionActivity

class RequestPermissionClickListener(private val activity: FamilyPermissionActivity) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        activity.permissionViewModel.onRequestPermissionClicked()
    }
}
