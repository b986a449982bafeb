/*
 * Runnable that sets the second graph image's height to its width divided by the tagged item's
 * aspect ratio, so width 900 with ratio 1.5 gives 600.
 */
package stp.ui

import feature.mutualfunds.models.stp.StpPersuasionGraphData
import feature.mutualfunds.ui.stp.StpPersuasionGraphViewHolder

class PersuasionGraphResizeB(private val holder: StpPersuasionGraphViewHolder) : Runnable {
    override fun run() {
        val item = holder.itemView.tag as? StpPersuasionGraphData
        // The resize is skipped for a non-StpPersuasionGraphData tag, missing data or a zero
        // ratio.
        item?.image?.aspectRatio?.toDouble()?.takeIf { it != 0.0 }?.let { ratio ->
            val targetHeight = (holder.binding.secondGraphImage.width / ratio)
            holder.binding.secondGraphImage.run {
                layoutParams.height = targetHeight.toInt()
                requestLayout()
            }
        }
    }
}
