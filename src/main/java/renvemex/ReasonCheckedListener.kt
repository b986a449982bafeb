/*
 * Copies the text of the newly checked radio button into the sheet's selectedReason. It uses an
 * empty string when the sheet's view or the button cannot be found.
 */
package renvemex

import android.widget.RadioButton
import android.widget.RadioGroup

class ReasonCheckedListener(val fragment: DelinkBottomSheet): RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(radioGroup: RadioGroup, id: Int) {
        fragment.selectedReason = fragment.view?.findViewById<RadioButton>(id)?.text as String? ?: ""
    }

}
