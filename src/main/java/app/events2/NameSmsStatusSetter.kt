/*
 * Writes the profile's formatted name into the SMS access status text, and a null profile shows as
 * the literal word null.
 */
package app.events2

import com.raltanex.common.model.UserProfileBasic
import databinding.ActivityExpenseFamilyBinding

class NameSmsStatusSetter(private val binding: ActivityExpenseFamilyBinding) : (UserProfileBasic?) -> Unit {
    override fun invoke(name: UserProfileBasic?) {
        binding.accessStatusText.text = "${name?.getFormattedName()} hasn't given access to\nSMS yet."
    }
}
