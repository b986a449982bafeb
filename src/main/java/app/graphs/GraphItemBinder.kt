/*
 * Builds the cell views of a graph widget table, inflating a fresh
 * ConcentrationAnalysisItemBinding for each cell. createTextItem turns a TableCell either into a
 * rank-based graph (bindGraph) or into a text label with an optional progress bar. For the label
 * it applies style, color, text, height, gravity and a click listener. createCaptionItem builds a
 * one-line caption label with grey defaults and a grey background layer. Every width passed in
 * goes through toDp before use. openNavlink opens a cell's Android navlink, prefixing the web
 * domain when the link does not already start with it.
 */
package app.graphs

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.common.format.getColorCompat
import app.common.format.parseColorOrDefault
import app.common.format.toDp
import app.common.view.hide
import app.common.view.invisible
import app.common.view.show
import app.ui.AppUtils
import app.ui.binding.ConcentrationAnalysisItemBinding
import app.ui.createInsetLayer
import app.ui.isNotNullOrBlank
import com.google.gson.internal.c_2
import `in`.raltanex.R

class GraphItemBinder(val context: Context) {

    fun createTextItem(
        cell: TableCell,
        width: Int,
        hasText: Boolean
    ): ConstraintLayout {
        // The binding is inflated without a parent, so the caller attaches the returned root.
        val binding = ConcentrationAnalysisItemBinding.inflate(LayoutInflater.from(context))

        // Only the exact type "graph" renders a graph; any other type, including null, renders as
        // text.
        if (cell.type == "graph") {
            binding.bindGraph(cell, width)
        } else {
            binding.graphView.hide()
            val progressData = cell.progressValue
            if (progressData != null) {
                binding.progress.show()
                binding.progress.setProgressData(progressData)
                // With a progress bar shown, the label is narrowed by 40 converted through toDp.
                // For example, width 120 gives toDp(120) minus toDp(40), each truncated to Int.
                binding.itemLabel.layoutParams.width =
                    width.toDp(context).toInt() - 40.toDp(
                        context
                    ).toInt()
            } else {
                binding.progress.hide()

                binding.itemLabel.layoutParams.width = width.toDp(context).toInt()
            }

            if (cell.style == "bold") {
                binding.itemLabel.setTextAppearance(R.style.IndCommonStyles_Subtitle1)
            } else {
                binding.itemLabel.setTextAppearance(R.style.IndCommonStyles_Body1)
            }

            // Uses textData.color when it is non-blank, else fallbackColor. Both are passed to
            // parseColorOrDefault with the black resource as the default.
            binding.itemLabel.setTextColor(
                if (cell.textData?.color.isNotNullOrBlank()) {
                    context.getColorCompat(R.color.indcolors_ind_black)
                        .parseColorOrDefault(cell.textData?.color)
                } else {
                    context.getColorCompat(R.color.indcolors_ind_black)
                        .parseColorOrDefault(cell.fallbackColor)
                })

            // text
            (if (cell.textData?.text.isNotNullOrBlank()) {
                cell.textData?.text
            } else {
                cell.fallbackText
            }).let { data ->
                if (cell.textData?.isHtml == true) {
                    binding.itemLabel.text =
                        HtmlCompat.fromHtml(data ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
                } else {
                    binding.itemLabel.text = data
                }
            }

            // height
            binding.itemLabel.layoutParams.height = 54.toDp(context).toInt()
            // Alignment from textData applies only when its text is non-blank, and it is combined
            // with vertical centering. Otherwise hasText forces start and vertical centering, and
            // without it the inflated gravity stays.
            if (cell.textData?.text.isNotNullOrBlank()) {
                cell.textData?.alignment?.let { gravity ->
                    binding.itemLabel.gravity =
                        c_2.j(Gravity.START, gravity) or Gravity.CENTER_VERTICAL
                }
            } else if (hasText) {
                binding.itemLabel.gravity = Gravity.CENTER_VERTICAL or Gravity.START
            }

            // click
            binding.itemLabel.setOnClickListener(
                ItemClickListener(
                    this,
                    cell,
                    binding
                )
            )
        }

        return binding.root
    }

    fun createCaptionItem(
        data: CaptionData?,
        width: Int,
        hasText: Boolean,
    ): ConstraintLayout {
        return ConcentrationAnalysisItemBinding.inflate(LayoutInflater.from(context)).apply {
            // A caption has no bottom divider and is limited to a single line.
            bottomDivider.hide()

            itemLabel.setLines(1)
            // Prefers non-blank textData.text, else data.text; a null data leaves the label text
            // null.
            itemLabel.text = if (data?.textData?.text.isNotNullOrBlank()) {
                data?.textData?.text
            } else {
                data?.text
            }

            // The appearance resource comes from c_2.k, given the caption style and textData.font.
            itemLabel.setTextAppearance(
                c_2.k(R.style.IndCommonStyles_Caption, data?.textData?.font)
            )

            // A non-blank color is parsed with grey as the default. Otherwise the grey color state
            // list resource is applied.
            if (data?.textData?.color.isNotNullOrBlank()) {
                itemLabel.setTextColor(
                    ContextCompat.getColor(context, R.color.indcolors_grey)
                        .parseColorOrDefault(data?.textData?.color)
                )
            } else {
                itemLabel.setTextColor(ContextCompat.getColorStateList(context, R.color.indcolors_grey))
            }
            itemLabel.layoutParams.width = width.toDp(context).toInt()

            if (data?.textData?.text.isNotNullOrBlank()) {
                data?.textData?.alignment?.let { gravity ->
                    itemLabel.gravity = c_2.j(Gravity.START, gravity) or Gravity.CENTER_VERTICAL
                }
            } else if (hasText) {
                itemLabel.gravity = Gravity.CENTER_VERTICAL or Gravity.START
            }
            // The background layer uses the grey background color, a zero start inset, no bottom
            // inset and no ripple.
            itemLabel.background = createInsetLayer(
                gradientColors = ContextCompat.getColor(context, R.color.indcolors_grey_bg),
                insetStart = 0f.toDp(context),
                insetBottom = null,
                rippleEnabled = false,
            )
        }.root
    }

    /**
     * The label is made invisible rather than removed, and its size is still set at the end: the
     * given width and a height of 54 through toDp.
     */
    fun ConcentrationAnalysisItemBinding.bindGraph(cell: TableCell, width:Int) {
        itemLabel.invisible()
        progress.hide()

        graphView.show()

        val dataPoints = cell.graphValues
        val graphPoints = mutableListOf<DataPoint>()
        // The sort works on a copy, so cell.graphValues keeps its original order, which supplies
        // the x positions.
        val sortedValues = mutableListOf<Number>().apply {
            dataPoints?.let { addAll(it) }
        }

        // Single or empty lists skip sorting. Each point's y is the list size minus the index of
        // its value in the sorted copy. If NumberComparator orders [5, 2, 9] as [2, 5, 9], the
        // points get y values 2, 3 and 1. indexOf returns the first match, so equal values share
        // one height.
        if (sortedValues.size > 1) {
            sortedValues.sortWith(NumberComparator())
        }
        // Each point's height is its rank among the sorted values
        dataPoints?.forEachIndexed { index, value ->
            graphPoints.add(
                DataPoint(index, (dataPoints.size - sortedValues.indexOf(value)))
            )
        }

        val horizontalLineColor = cell.primaryColor
        val graphColor = cell.secondaryColor

        graphView.apply {
            // With no points, maxX and maxY fall back to 0. Otherwise x runs from 0 to size-1 and
            // y from 1 to size.
            val minXPoint = graphPoints.minByOrNull { it.xVal }
            maxX = graphPoints.maxByOrNull { it.xVal }?.xVal ?: 0
            val minYPoint = graphPoints.minByOrNull { it.yVal }
            maxY = graphPoints.maxByOrNull { it.yVal }?.yVal ?: 0

            // The view's point list is cleared and refilled, so a rebind replaces the previous
            // points.
            val area = points
            area.clear()
            area.addAll(graphPoints)

            // primaryColor sets the area fill, parsed with the tertiary blue resource as the
            // default. A null value leaves the current fill as it was.
            horizontalLineColor?.let { color ->
                val fillColor =
                    ContextCompat.getColor(graphView.context, R.color.indcolors_tretiary_blue)
                        .parseColorOrDefault(color)

                graphView.mFillColor = fillColor
                graphView.areaPaint.color = fillColor
            }

            // secondaryColor sets the stroke, fill and line paints to one color. When it is null,
            // those paints keep their current colors.
            graphColor?.let { color ->
                val strokeColor =
                    ContextCompat.getColor(graphView.context, R.color.indcolors_ind_blue)
                        .parseColorOrDefault(color)

                graphView.mStrokeColor = strokeColor
                graphView.strokePaint.color = strokeColor
                graphView.fillPaint.color = graphView.mStrokeColor
                graphView.linePaint.color = graphView.mStrokeColor
            }

            // Requests a redraw with the new points and paints.
            invalidate()
        }
        itemLabel.layoutParams.width = width.toDp(context).toInt()
        itemLabel.layoutParams.height = 54.toDp(context).toInt()
    }

    /**
     * The domain check is a plain prefix test, so "/path" becomes the domain followed by "/path".
     * A null navlink or null android link opens nothing.
     */
    companion object {
        // Relative navlinks are resolved against the web domain
        @JvmStatic
        fun openNavlink(binder: GraphItemBinder, cell: TableCell) {
            cell.navlink?.android?.let {
                if (it.startsWith("https://www.finapp.example")) {
                    AppUtils.openLink(binder.context, it)
                } else {
                    AppUtils.openLink(binder.context, "https://www.finapp.example$it")
                }
            }
        }
    }
}
