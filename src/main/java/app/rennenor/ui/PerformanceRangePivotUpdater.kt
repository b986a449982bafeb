/*
 * Places the range bar pivot at the stats' midPer percentage along the divider's width, less 12dp.
 * update suspends briefly before measuring so the divider can have a laid-out width.
 */
package app.rennenor.ui

import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ImageTextRowBinding
import feature.stocks.ui.usminiapp.model.PerformanceKeyStats
import kotlinx.coroutines.delay

/**
 * After a short delay, moves the range bar pivot to the mid percentage of the available width.
 */
class PerformanceRangePivotUpdater(
    private val binding: ImageTextRowBinding,
    private val rangeHolder: PerformanceRangeViewHolder,
    private val stats: PerformanceKeyStats,
) {
    suspend fun update() {
        // divider.width is 0 until the view has been laid out; the pause lets a pending layout
        // pass run before it is read.
        delay(100)
        val context = rangeHolder.itemView.context
        val totalWidth = binding.divider.width - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            12f,
            context.resources.displayMetrics,
        ).toInt()
        // midPer is a percentage. Example: a 312px divider at density 2 leaves 312 − 24 = 288px,
        // and midPer 50 gives a 144px start margin; a null midPer gives 0.
        val xOffset = (stats.midPer ?: 0.0) * 0.01 * totalWidth
        val layoutParams = binding.ivPerformanceRangeBarPivot.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.marginStart = xOffset.toInt()
        // Assigning layoutParams back makes the view request a new layout, so the changed margin
        // takes effect.
        binding.ivPerformanceRangeBarPivot.layoutParams = layoutParams
    }
}
