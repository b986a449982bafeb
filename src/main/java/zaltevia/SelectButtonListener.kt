/*
 * Handles the select button as a DebouncedClickListener with interval 500L. It passes the radio
 * widget's selected value to onItemSelected when one exists, then dismisses the sheet on every
 * click.
 */
package zaltevia

import android.view.View
import app.common.view.DebouncedClickListener

class SelectButtonListener(private val fragment: SearchableBottomSheetFragment): DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        val selectedItem = fragment.binding!!.radioWidget.getSelectedValue()
        if(selectedItem != null) {
            fragment.onItemSelected?.invoke(selectedItem)
        }
        fragment.dismiss()
    }
}
