/*
 * Posts DatePicker(false) to the fragment's uiEvents; AddAifFragment attaches this listener to the
 * evaluation date field.
 */
package feature.aif.ui

import android.view.View
import app.common.view.DebouncedClickListener

class HideFormClickListener(val fragment: AddAifFragment) :
    DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        fragment.viewModel.uiEvents.value =
            AddAifDialogEvent.DatePicker(false)
    }
}
