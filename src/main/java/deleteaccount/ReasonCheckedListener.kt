/*
 * Copies the text of the newly checked radio button into the sheet's selectedReason, falling back
 * to an empty string when no button matches.
 */
package deleteaccount

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

class ReasonCheckedListener(
    private val owner: DeleteAccountSheet,
    private val view: View
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        owner.selectedReason = view.findViewById<RadioButton>(checkedId)?.text as String? ?: ""
    }
}
