/*
 * Shows a pie chart card with a legend in a RecyclerView row. The constructor sets the card
 * margins, wires chart selection and the toggle button; updateChart turns DataItems into chart
 * entries and colors, redraws the chart and rebuilds one legend row per item. legendViews maps
 * each item name to its row, and HighlightListener uses it to dim unselected rows. The toggle
 * redraws from the PieChartData kept in itemView.tag.
 */
package app.cards

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.common.format.numberToDp
import app.ui.applyPieChartStyle
import app.ui.binding.PortfolioCardBinding
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieEntry
import `in`.raltanex.R

class PieChartViewHolder(
        internal val binding: PortfolioCardBinding,
        onPieCharClicked: () -> Unit
) : RecyclerView.ViewHolder(binding.cardView) {

    /**
     * Keyed by item name, so items sharing a name leave only the last row in the map, though every
     * row is still added to the layout.
     */
    val legendViews = mutableMapOf<String, View>()

    init {
        with(binding.cardView.context) {
            with(binding.card.layoutParams as RecyclerView.LayoutParams) {
                setMargins(
                        resources.getDimensionPixelOffset(R.dimen.non_toolbar_margin_start_card),
                        numberToDp(8, binding.cardView.context).toInt(),
                        resources.getDimensionPixelOffset(R.dimen.non_toolbar_margin_start_card),
                        numberToDp(8, binding.cardView.context).toInt()
                )
                binding.card.layoutParams = this
            }
            binding.pieChart.setOnChartValueSelectedListener(ChartClickListener(onPieCharClicked))

            // If the tag is not PieChartData, toggling leaves the chart as it is.
            binding.toggleButton.onSelectedListener = {
                val data = itemView.tag as? PieChartData
                if (data != null) {
                    updateChart(binding.pieChart, data.list)
                }
            }

            // From here on, selecting a slice dims the other legend rows through legendViews.
            binding.pieChart.setOnChartValueSelectedListener(HighlightListener(this@PieChartViewHolder))
        }
    }

    fun updateChart(pieChart: PieChart, list: List<PieChartData.DataItem>) {
        // Entries and colors are filled in step, so color i belongs to entry i.
        val entries = mutableListOf<PieEntry>()
        val colors = mutableListOf<Int>()

        list.forEach {
            // PieEntry takes the value as a float and the item name as its label; a distribution
            // of 0.25 becomes 0.25f.
            entries.add(PieEntry(it.distribution.toFloat(), it.name))
            colors.add(it.color)
        }

        val dataSet = x6.m(entries)
        val pieData = PieData(dataSet)

        applyPieChartStyle(pieChart, dataSet)
        pieChart.p(0f, 0f, 0f, 4f)

        dataSet.a = colors
        pieChart.data = pieData
        pieChart.f()

        with(binding.cardView.context) {
            binding.tagsLayout.apply {
                // Clearing both the layout and the map makes each call replace the legend instead
                // of appending to it.
                removeAllViews()

                legendViews.clear()

                list.forEach {
                    // Inflated without a parent; the row only joins tagsLayout once both child
                    // views are found.
                    val linearLayout = LayoutInflater.from(this@with).inflate(R.layout.item_pie_legend, null, false)
                    // Holds the id of the lookup currently being checked, so the exception below
                    // names the child that was missing.
                    var missingId = R.id.itemPieLegend
                    val coloredSign: View? = ViewBindings.findChildViewById(linearLayout, R.id.itemPieLegend)
                    if (coloredSign != null) {
                        missingId = R.id.itemPieLegendTv
                        val tv: TextView? = ViewBindings.findChildViewById(linearLayout, R.id.itemPieLegendTv)
                        if (tv != null) {
                            (linearLayout as LinearLayout).apply {
                                coloredSign.setBackgroundColor(it.color)
                                tv.text = it.name
                                visibility = View.VISIBLE

                                binding.tagsLayout.addView(this)
                                legendViews[it.name] = this
                            }
                            // Skips the throw and moves to the next item, as a continue would.
                            return@forEach
                        }
                    }
                    // Reached only when a child view is missing; it ends the loop, leaving rows
                    // for earlier items in place.
                    throw NullPointerException(
                            "Missing required view with ID: " + linearLayout.resources.getResourceName(missingId)
                    )
                }
            }
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
