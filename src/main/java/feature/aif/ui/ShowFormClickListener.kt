/*
 * Posts DatePicker(true) to uiEvents; AddAifFragment attaches this listener to the investment date
 * field.
 */
package feature.aif.ui

import android.view.View
import app.common.view.DebouncedClickListener

class ShowFormClickListener(val fragment: AddAifFragment) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        fragment.viewModel.uiEvents.value = AddAifDialogEvent.DatePicker(true)
    }
}
