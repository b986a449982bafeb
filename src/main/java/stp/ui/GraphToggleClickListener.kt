/*
 * Toggles one of three graph containers on a persuasion-graph card when it is tapped. A container
 * counts as collapsed only when it is GONE; a tap then shows it, posts a runnable that resizes it,
 * and checks the toggle. Otherwise the tap hides the container and unchecks the toggle. The
 * toggle's checked state follows whichever container was last changed.
 */
package stp.ui

import android.view.View
import app.common.view.DebouncedClickListener
import app.common.view.ViewUtils
import feature.mutualfunds.models.stp.StpPersuasionGraphData
import feature.mutualfunds.ui.stp.StpPersuasionGraphViewHolder

class GraphToggleClickListener(
    private val graphData: StpPersuasionGraphData,
    private val fragment: StpPersuasionGraphViewHolder
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        val contentData = graphData.contentData
        // The graph type picks which graph container is expanded or collapsed.
        when (contentData?.graphType) {
            // A null contentData, a null graphType, or any value other than 1, 2 or 3 makes the
            // tap do nothing.
            1 -> {
                val binding = fragment.binding
                if (binding.graphParent.visibility == View.GONE) {
                    ViewUtils.show(binding.graphParent)
                    // The resize is posted rather than run directly, so the container has a
                    // measured width after being shown.
                    binding.graphParent.post(GraphAspectRatioRunnable(fragment))
                    binding.toggle.isChecked = true
                } else {
                    ViewUtils.hide(binding.graphParent)
                    binding.toggle.isChecked = false
                }
            }

            2 -> {
                val binding = fragment.binding
                if (binding.graphParent2.visibility == View.GONE) {
                    ViewUtils.show(binding.graphParent2)
                    // Types 2 and 3 each post their own resize runnable against the same view
                    // holder.
                    binding.graphParent2.post(PersuasionGraphResizeA(fragment))
                    binding.toggle.isChecked = true
                } else {
                    ViewUtils.hide(binding.graphParent2)
                    binding.toggle.isChecked = false
                }
            }

            3 -> {
                val binding = fragment.binding
                if (binding.graphParent3.visibility == View.GONE) {
                    ViewUtils.show(binding.graphParent3)
                    binding.graphParent3.post(PersuasionGraphResizeB(fragment))
                    binding.toggle.isChecked = true
                } else {
                    ViewUtils.hide(binding.graphParent3)
                    binding.toggle.isChecked = false
                }
            }
        }
    }
}
