/*
 * Keeps the verify screen's continue control in sync by asking the owning fragment to update it
 * whenever a check box changes.
 */
package fixeddeposit.digital.verify

import android.widget.CompoundButton

class CheckedChangeListener(
    private val owner : VerifyUserDetailsFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        owner.updateContinueEnabled()
    }

}
