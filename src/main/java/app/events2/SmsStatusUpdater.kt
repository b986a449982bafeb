/*
 * Fills the status and description texts from a plain name string, and a null name appears as the
 * word null in both messages.
 */
package app.events2

import feature.bankaccounts.ui.consent.family.FamilyPermissionActivity

class SmsStatusUpdater(private val activity: FamilyPermissionActivity) : (String?) -> Unit {
    override fun invoke(name: String?) {
        activity.binding.accessStatusText.text = "$name hasn't given access to SMS yet."
        activity.binding.accessDescriptionText.text = "Please allow SMS access from $name's device to get expense and savings account analytics and advisory."
    }
}
