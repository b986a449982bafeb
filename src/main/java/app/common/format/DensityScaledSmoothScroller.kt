/*
 * Smooth scroller for RecyclerView that uses one snap preference on both axes and derives scroll
 * time per pixel from the screen's density.
 */
package app.common.format

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

internal class DensityScaledSmoothScroller(
    val snapPreference: Int,
    context: Context?,
    private val fastScroll: Boolean,
) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int = snapPreference

    override fun getHorizontalSnapPreference(): Int = snapPreference

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        when {
            // At 160 dpi the fast branch gives 0.25 ms per pixel and the other branch gives
            // 0.15625.
            fastScroll && displayMetrics != null && displayMetrics.densityDpi != 0 -> return 40.0f / displayMetrics.densityDpi
            else -> return 25.0f / displayMetrics!!.densityDpi
        }
    }
}
