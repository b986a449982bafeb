package widgets3

import android.view.View
import app.common.view.DebouncedClickListener

/**
 * Captures [owner] (the DropDownInputView).
 *
 * 500 ms debounced click listener that shows the drop-down of [owner].
 */
class ActionClickListener2(
    val owner: DropDownInputView
) : DebouncedClickListener(500L) {

    /**
     * Repeat clicks inside the 500 ms window do not open the drop-down again.
     */
    override fun onDebouncedClick(v: View) {
        owner.showDropDown(owner)
    }
}
