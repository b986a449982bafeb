/*
 * Checks the UAN field of a ConnectUanFragment when focus leaves it, setting one error for a blank
 * entry and another for any other trimmed length than 12.
 */
package epf

import android.view.View
import feature.epf.ui.portfolio.add.ConnectUanFragment

class UanFocusChangeListener(
    val fragment: ConnectUanFragment
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            // Spaces at either end are ignored, so " 1234 " counts as 4 characters and gets the
            // 12-digit message.
            if (fragment.binding!!.uanEditText.text.toString().trim().isEmpty()) {
                fragment.binding!!.uanInputLayout.error = "Please enter your UAN"
            } else if (fragment.binding!!.uanEditText.text.toString().trim().length != 12) {
                fragment.binding!!.uanInputLayout.error = "Please enter a valid 12 digit UAN"
            }
        }
    }
}
