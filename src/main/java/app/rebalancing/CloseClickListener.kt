/*
 * Dismisses the given calendar bottom sheet on click, with repeat clicks filtered by the debounced
 * base class.
 */
package app.rebalancing

import android.view.View
import app.common.view.DebouncedClickListener

class CloseClickListener(private val switchCalendarBottomSheet: SwitchCalendarBottomSheet) :
    DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        switchCalendarBottomSheet.dismiss()
    }
}
