/*
 * Renders one HoldingsItem as a row of cells. bindItem clears the container, works out a single
 * width shared by all cells from the longest caption or cell label, the screen density and the
 * graph settings, then adds a caption view and one view per cell. The mutable fields graphMode,
 * graphConfig, containerWidth and startPadding steer that width and must hold their intended
 * values before bindItem runs, while graphScaled carries a result from one bind to the next. Most
 * views come from the GraphItemBinder in renderer, but non-graph cells in graph mode are inflated
 * and laid out here. The nested delegate creates these holders and routes binding to bindItem.
 */
package app.graphs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.format.dpToPx
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.ConcentrationAnalysisItemBinding
import app.ui.binding.ConcentrationAnalysisRowBinding
import app.common.view.gone
import app.common.view.hide
import app.common.view.show
import app.ui.isNotNullOrBlank
import com.raltanex.common.model.applyToTextView
import kotlin.math.roundToInt

class HoldingsViewHolder(val binding: ConcentrationAnalysisRowBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val renderer = GraphItemBinder(binding.root.context)

    /**
     * Mode 1 applies the relative width ratio and mode 0 the fixed ratio; any other value keeps
     * the text-derived width.
     */
    var graphMode = 0
    /**
     * Set true only in the mode-1 branch and cleared only in the mode-0 branch, so otherwise it
     * keeps its last value; when true, non-graph cell texts are given "end" alignment.
     */
    var graphScaled = false
    var graphConfig: GraphConfig? = null

    /**
     * containerWidth and startPadding are in pixels; their difference divided by density gives the
     * available width in dp.
     */
    var startPadding = 0
    var containerWidth = 0

    // upper bound for an item's width, in dp
    var maxItemHeight = 184

    fun bindItem(item: HoldingsItem) {
        with(binding) {
            // clear cells from a previous bind
            container.removeAllViews()

            val displayMetrics = itemView.context.resources.displayMetrics
            // For example, densityDpi 480 gives a scale of 8, which multiplies the character count
            // into a width.
            val scale: Float = 3840f / displayMetrics.densityDpi

            val captionData = item.caption

            // Prefers label over labelData.text; a missing or empty caption starts the maximum at
            // 0.
            var maxLength = (captionData?.label ?: captionData?.labelData?.text)?.length?.takeIf { it > 0 } ?: 0

            var hasProgressBar = false
            item.cells?.let { cells ->
                // get the element which has longest length.
                // either caption or any cell
                cells.forEach {
                    val l = (it.label ?: it.labelData?.text)?.length ?: 0
                    if (!hasProgressBar && it.progress != null) {
                        hasProgressBar = true
                    }

                    if (maxLength < l) {
                        maxLength = l
                    }
                }
            }

            val calculatedWidth =
                if (maxLength > 0) {
                    val actualTextWidth =
                        (maxLength * scale).toInt()
                    actualTextWidth + 24
                } else {
                    // use a fixed width if no caption / header is there
                    64
                }

            var thisItemWidth = calculatedWidth.coerceAtMost(maxItemHeight)
            val totalConcentrationGraphWidth =
                (containerWidth - startPadding) / displayMetrics.density

            // Example: containerWidth 1080 px, startPadding 0 and density 3 give 360 dp. A ratio
            // of 0.25 gives 1080 * 0.25 = 270, which is compared with maxLength (a character
            // count). With maxLength 10 this passes, so the width becomes 90 dp. A missing ratio
            // yields 0.0, which never exceeds maxLength.
            if (graphConfig?.showGraph == true && graphMode == 1) {
                val thisGraphItemRatio = graphConfig?.relativeWidthRatio ?: 0.0 // graph width ratio
                val thisGraphItemWidth =
                    containerWidth * thisGraphItemRatio // graph width according to config
                if (thisGraphItemWidth > maxLength) {
                    thisItemWidth =
                        (totalConcentrationGraphWidth * thisGraphItemRatio).roundToInt()
                    graphScaled = true
                }
            } else if (graphConfig?.showGraph == true && graphMode == 0) {
                graphScaled = false
                val thisGraphItemRatio = graphConfig?.fixedWidthRatio ?: 0.0 // graph width ratio
                thisItemWidth =
                    (totalConcentrationGraphWidth * thisGraphItemRatio).roundToInt()
            }

            // Added after the cap and the ratios, so the final width can exceed maxItemHeight by
            // 8.
            if (hasProgressBar) {
                thisItemWidth +=
                    8 // extra room for the progress bar
            }

            // Only an explicit true hides the caption; null shows it.
            val skipFirst = item.hideCaption == true

            // add header
            if (!skipFirst) {
                container.addView(renderer.createCaptionItem(captionData, thisItemWidth, item.alignStart))
            }

            // add all rows
            item.cells?.forEachIndexed { _, gridCell ->
                if (graphConfig?.showGraph == true) {
                    val isScaled = graphScaled
                    val context = renderer.context
                    val tableItem =
                        ConcentrationAnalysisItemBinding.inflate(LayoutInflater.from(context))

                    // Cells typed "graph" are drawn by the renderer with the label area hidden;
                    // every other cell gets the text and progress layout below.
                    val isGraph = gridCell.type == "graph"
                    if (isGraph) {
                        with(renderer) { tableItem.bindGraph(gridCell, thisItemWidth) }
                        tableItem.itemLabelRL.hide()
                    } else {
                        tableItem.labelBackground.visibility = View.INVISIBLE
                        tableItem.itemLabelRL.show()
                        tableItem.graphView.gone()

                        // With progress data, the label and its background are narrowed by 40 dp
                        // to leave room for the bar; all dp sizes are converted to pixels before
                        // assignment.
                        gridCell.progress?.let { number ->
                            tableItem.progress.show()
                            tableItem.progress.setProgressData(number)
                            tableItem.itemLabelRL.layoutParams.width =
                                dpToPx(thisItemWidth, context).toInt() - dpToPx(40, context).toInt()
                            tableItem.labelBackground.layoutParams.width =
                                dpToPx(thisItemWidth, context).toInt() - dpToPx(40, context).toInt()
                        } ?: run {
                            tableItem.progress.gone()
                            tableItem.itemLabelRL.layoutParams.width = dpToPx(thisItemWidth, context).toInt()
                            tableItem.labelBackground.layoutParams.width = dpToPx(thisItemWidth, context).toInt()
                        }
                        tableItem.itemLabelRL.layoutParams.height = dpToPx(54, context).toInt()
                        tableItem.labelBackground.layoutParams.height = dpToPx(54, context).toInt()

                        gridCell.topText.applyToTextView(tableItem.topText)
                        gridCell.bottomText.applyToTextView(tableItem.bottomText)

                        // 8388611 = START, 0x10 = CENTER_VERTICAL, 8388627 = START | CENTER_VERTICAL
                        if (gridCell.topText?.text.isNotNullOrBlank()) {
                            // Gravity is set only when the text is non-blank and has an alignment.
                            // When scaled, the cell's alignment is ignored and "end" is passed
                            // instead. Blank text falls back to the start-aligned gravity only for
                            // alignStart items, otherwise the inflated layout's gravity stays.
                            gridCell.topText?.alignment?.let { alignment ->
                                if (isScaled) {
                                    tableItem.topText.gravity =
                                        com.google.gson.internal.c_2.j(8388611, "end") or 0x10
                                } else {
                                    tableItem.topText.gravity =
                                        com.google.gson.internal.c_2.j(8388611, alignment) or 0x10
                                }
                            }
                        } else if (item.alignStart) {
                            tableItem.topText.gravity = 8388627
                        }

                        if (gridCell.bottomText?.text.isNotNullOrBlank()) {
                            gridCell.bottomText?.alignment?.let { alignment ->
                                if (isScaled) {
                                    tableItem.bottomText.gravity =
                                        com.google.gson.internal.c_2.j(8388611, "end") or 0x10
                                } else {
                                    tableItem.bottomText.gravity =
                                        com.google.gson.internal.c_2.j(8388611, alignment) or 0x10
                                }
                            }
                        } else if (item.alignStart) {
                            tableItem.bottomText.gravity = 8388627
                        }

                        // The listener receives the shared renderer plus this cell and its freshly
                        // inflated binding.
                        tableItem.itemLabelRL.setOnClickListener(
                            HoldingClickListener(renderer, gridCell, tableItem)
                        )
                    }
                    container.addView(tableItem.root)
                } else {
                    // Without showGraph, every cell, graph-typed or not, goes through
                    // createTextItem.
                    container.addView(renderer.createTextItem(gridCell, thisItemWidth, item.alignStart))
                }
            }

        }
    }

    /**
     * bindViewHolder casts unconditionally, so it must only receive holders made by
     * createViewHolder. areContentsTheSame relies on HoldingsItem's equals.
     */
    class HoldingsAdapterDelegate : ViewTypeDelegate<HoldingsItem, RecyclerView.ViewHolder>(HoldingsItem::class.java) {

        override fun bindViewHolder(model: HoldingsItem, holder: RecyclerView.ViewHolder) {
            (holder as HoldingsViewHolder).bindItem(model)
        }

        override fun areContentsTheSame(oldItem: HoldingsItem, newItem: HoldingsItem): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: HoldingsItem, newItem: HoldingsItem): Boolean {
            return true
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ConcentrationAnalysisRowBinding.inflate(LayoutInflater.from(parent.context), parent)
            return HoldingsViewHolder(binding)
        }

        override fun getViewType(): Int {
            return 702
        }
    }
}
