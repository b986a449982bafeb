/*
 * Runs after the type-1 graph container is shown. It sets that container's height to its width
 * divided by the image aspect ratio taken from the tagged StpPersuasionGraphData; a null or zero
 * ratio changes nothing.
 */
package stp.ui

import feature.mutualfunds.models.stp.StpPersuasionGraphData
import feature.mutualfunds.ui.stp.StpPersuasionGraphViewHolder

class GraphAspectRatioRunnable(private val fragment: StpPersuasionGraphViewHolder) : Runnable {
    override fun run() {
        val data = fragment.itemView.tag
        if (data != null && data is StpPersuasionGraphData) {
            val ratio = data.image?.aspectRatio?.toDouble()
            if (ratio != null && ratio != 0.0) {
                val binding = fragment.binding
                val width = binding.graphParent.width
                // For example, a width of 900 px and a ratio of 1.8 give a height of 500.
                val height = width / ratio
                binding.graphParent.layoutParams.height = height.toInt()
                binding.graphParent.requestLayout()
            }
        }
    }

}
