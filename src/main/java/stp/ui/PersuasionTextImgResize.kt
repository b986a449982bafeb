/*
 * Runnable that sets the description image's height to its width divided by the tagged item's
 * aspect ratio, so width 900 with ratio 1.5 gives 600.
 */
package stp.ui

import feature.mutualfunds.models.stp.StpPersuasionTextImgData
import feature.mutualfunds.ui.stp.StpPersuasionTextImgViewHolder

class PersuasionTextImgResize(private val holder: StpPersuasionTextImgViewHolder) : Runnable {
    override fun run() {
        val item = holder.itemView.tag as? StpPersuasionTextImgData
        // The resize is skipped for a non-StpPersuasionTextImgData tag, missing data or a zero
        // ratio.
        item?.image?.aspectRatio?.toDouble()?.takeIf { it != 0.0 }?.let { ratio ->
            val targetHeight = (holder.binding.descImage.width / ratio)
            holder.binding.descImage.run {
                layoutParams.height = targetHeight.toInt()
                requestLayout()
            }
        }
    }
}
