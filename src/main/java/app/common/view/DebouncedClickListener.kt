/*
 * Runs onDebouncedClick for a view only when more than debounceDelay ms of uptime have passed
 * since that view's previous click. Click times are kept per view in a weak map.
 */
package app.common.view

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

abstract class DebouncedClickListener(
    private val debounceDelay: Long
) : View.OnClickListener {

    private val lastClickTimes = WeakHashMap<View, Long>()

    override fun onClick(clickedView: View) {
        val lastClickTime = lastClickTimes[clickedView]
        val currentTime = SystemClock.uptimeMillis()
        // The time is stored even for ignored clicks. With a delay of 500, taps at 0, 400 and 800
        // fire only once.
        lastClickTimes[clickedView] = currentTime

        // Strictly greater: a tap exactly debounceDelay later is ignored.
        if (lastClickTime == null || currentTime - lastClickTime > debounceDelay) {
            onDebouncedClick(clickedView)
        }
    }

    abstract fun onDebouncedClick(view: View)
}
