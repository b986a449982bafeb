/*
 * Debounced click listener that hands each accepted click to the given activity's onBackPressed.
 */
package app.events2

import android.view.View
import app.common.view.DebouncedClickListener
import feature.bankaccounts.ui.consent.family.FamilyPermissionActivity

class BackClickListener(private val activity: FamilyPermissionActivity) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        activity.onBackPressed()
    }
}
