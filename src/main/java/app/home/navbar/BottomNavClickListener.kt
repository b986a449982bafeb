/*
 * Forwards a debounced tap on a bottom nav item to the bar's onItemClick callback, with that
 * item's data and position.
 */
package app.home.navbar

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.home.HomeTabItemData
import ui.home.bottomNavBar.BottomNavBar

class BottomNavClickListener(
    private val bar: BottomNavBar,
    private val data: HomeTabItemData,
    private val position: Int
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(view: View) {
        // Does nothing when onItemClick is null.
        bar.onItemClick?.invoke(data, position)
    }
}
