/*
 * Forwards each click that passes the 500L debounce to the owner view's showDropDown, passing the
 * owner itself.
 */
package widgets3

import android.view.View
import app.common.view.DebouncedClickListener

class ActionClickListener(
    private val owner: DropDownInputView,
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        owner.showDropDown(owner)
    }
}
