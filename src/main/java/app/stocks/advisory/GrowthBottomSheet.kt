/*
 * Shows a bottom sheet with a stock's growth rating, its revenue and EPS growth scores, and two
 * bar charts built from the same per-period data. The growth data arrives as a Parcelable argument
 * under the key growth and is read lazily the first time it is used. onCreateView inflates the
 * layout, checks that each needed child view exists and stores them in a binding, which
 * onDestroyView clears again. onViewCreated then fills the text views and sets up both charts
 * through setupChart and styleDataSet. When graph data is present, it also builds revenue and EPS
 * entries that share one list of x-axis labels.
 */
package app.stocks.advisory

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.viewbinding.ViewBindings
import app.common.format.formatDouble
import app.common.view.DebouncedClickListener
import app.databinding.GrowthBottomSheetBinding
import chart.RoundedBarChartRenderer
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import feature.stocks.models.response.StockAdvisoryDetailResponse
import `in`.raltanex.R

class GrowthBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * Appends a smaller suffix to a title: EPS growth becomes EPS growth (based on last 12
         * months), with the bracketed part at 75% of the normal text size.
         */
        fun withSmallSuffix(text: String): SpannedString {
            return buildSpannedString {
                append("$text ")
                inSpans(RelativeSizeSpan(0.75f)) {
                    append("(based on last 12 months)")
                }
            }
        }
    }

    /**
     * Holds the views only between onCreateView and onDestroyView, and the binding!! reads in
     * onViewCreated rely on that window.
     */
    var binding: GrowthBottomSheetBinding? = null

    /**
     * Reads the growth argument once, on first access; a missing bundle or key gives null, which
     * onViewCreated handles with safe calls.
     */
    val growthHolder = lazy { arguments?.getParcelable<StockAdvisoryDetailResponse.Data.Growth>("growth") }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super creates the dialog, so the dialog is built with this
        // theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.growth_bottom_sheet, container, false)

        // Every listed child must exist; the first missing one fails with its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val eps = requireChild<TextView>(R.id.eps)
        val epsBarChart = requireChild<BarChart>(R.id.epsBarChart)
        val epsDescription = requireChild<TextView>(R.id.epsDescription)
        val epsTitle = requireChild<TextView>(R.id.epsTitle)
        val growthDescription = requireChild<TextView>(R.id.growthDescription)
        val growthRating = requireChild<TextView>(R.id.growthRating)
        val growthRatingBar = requireChild<RatingBar>(R.id.growthRatingBar)
        val growthTag = requireChild<TextView>(R.id.growthTag)
        val imageClose = requireChild<ImageView>(R.id.imageClose)
        val incomeBarChart = requireChild<BarChart>(R.id.incomeBarChart)
        val revenueGrowth = requireChild<TextView>(R.id.revenueGrowth)
        val revenueGrowthDescription = requireChild<TextView>(R.id.revenueGrowthDescription)
        val revenueGrowthTitle = requireChild<TextView>(R.id.revenueGrowthTitle)
        // toolbarText is checked for presence but is not kept in the binding.
        requireChild<TextView>(R.id.toolbarText)

        // The cast expects the layout's root to be a FrameLayout; any other root type fails here
        // with a ClassCastException.
        val root = view as FrameLayout
        binding = GrowthBottomSheetBinding(
            root = root,
            eps = eps,
            epsBarChart = epsBarChart,
            epsDescription = epsDescription,
            epsTitle = epsTitle,
            growthDescription = growthDescription,
            growthRating = growthRating,
            growthRatingBar = growthRatingBar,
            growthTag = growthTag,
            imageClose = imageClose,
            incomeBarChart = incomeBarChart,
            revenueGrowth = revenueGrowth,
            revenueGrowthDescription = revenueGrowthDescription,
            revenueGrowthTitle = revenueGrowthTitle,
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the views are destroyed, so any binding!! read after this
        // point throws.
        binding = null
    }

    val growth: StockAdvisoryDetailResponse.Data.Growth?
        get() = growthHolder.value

    /**
     * Gives one chart the shared look: rounded bars through RoundedBarChartRenderer, no zoom or
     * scaling, highlighting on tap and drag, values drawn above the bars, and hidden y-axes on
     * both sides.
     */
    fun setupChart(chart: BarChart) {
        val renderer = RoundedBarChartRenderer(
            chart = chart,
            animator = chart.animator,
            viewPortHandler = chart.viewPortHandler,
        )
        chart.renderer = renderer

        chart.legend.apply {
            isEnabled = false
        }
        chart.setDrawGridBackground(false)
        chart.setScaleEnabled(false)
        chart.setPinchZoom(false)
        chart.isDoubleTapToZoomEnabled = false
        chart.isHighlightPerDragEnabled = true
        chart.isHighlightPerTapEnabled = true
        chart.setDrawValueAboveBar(true)

        chart.description.apply {
            isEnabled = false
        }

        chart.axisLeft.apply {
            setDrawAxisLine(false)
            setDrawGridLines(false)
            setDrawLabels(false)
        }

        chart.axisRight.apply {
            setDrawAxisLine(false)
            setDrawGridLines(false)
            setDrawLabels(false)
            z = true
        }

        // These later legend settings decide its final state: shown at the bottom centre, with
        // line-shaped keys.
        chart.legend.apply {
            isEnabled = true
            form = Legend.LegendForm.LINE
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            formLineWidth = 1.5f
            formToTextSpace = 0.5f
            textSize = 10f
        }

        // Only the x-axis keeps its labels, placed under the bars; their text comes from the index
        // formatter that onViewCreated sets.
        chart.xAxis.apply {
            setDrawGridLines(false)
            setDrawAxisLine(false)
            setDrawLabels(true)
            position = XAxis.XAxisPosition.BOTTOM
            textColor = ContextCompat.getColor(requireContext(), R.color.textColorLabels)
        }
    }

    /**
     * Used for both data sets, so revenue and EPS bars look the same.
     */
    fun styleDataSet(dataSet: BarDataSet) {
        dataSet.apply {
            l = false
            val baseColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            // Keeps the RGB of the primary colour but fixes alpha at 200 of 255, so bars are
            // slightly translucent while highlights use the opaque colour.
            color = Color.argb(200, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor))
            valueTextColor = ContextCompat.getColor(requireContext(), R.color.textColorLabels)
            valueTextSize = 10f
            highLightColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Closes the sheet through DebouncedClickListener with a 500 ms window rather than a plain
        // click listener.
        binding!!.imageClose.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                dismiss()
            }
        })

        val g = growth
        // With no growth data, the rating text is left null and the bar falls back to zero stars.
        binding!!.growthRating.text = g?.rating?.formatDouble(1)
        binding!!.growthRatingBar.rating = g?.rating?.toFloat() ?: 0f
        binding!!.growthTag.text = g?.labelStatus
        binding!!.growthDescription.text = g?.description

        binding!!.revenueGrowthTitle.text = withSmallSuffix("Revenue growth")
        // Gives an empty string when the score is missing; otherwise it is the score formatted by
        // formatDouble(2), followed by a percent sign.
        binding!!.revenueGrowth.text = buildString {
            g?.revenueGrowth?.score?.formatDouble(2)?.let {
                append(it)
                append('%')
            }
        }
        binding!!.revenueGrowthDescription.text = "Revenue growth gives an idea of how the revenue of the company is growing"

        binding!!.epsTitle.text = withSmallSuffix("EPS growth")
        binding!!.eps.text = buildString {
            g?.epsGrowth?.score?.formatDouble(2)?.let {
                append(it)
                append('%')
            }
        }
        binding!!.epsDescription.text = "Earnings Per Share (EPS) gives an idea of how the profits of the company is growing"

        setupChart(binding!!.incomeBarChart)
        setupChart(binding!!.epsBarChart)

        // The charts get data only when the list is non-null and non-empty; otherwise both stay
        // configured but hold no data.
        g?.graphData?.takeIf { it.isNotEmpty() }?.let { chartData ->
            val incomeEntries = ArrayList<BarEntry>()
            val epsEntries = ArrayList<BarEntry>()
            val xLabels = ArrayList<String>()

            // The list index is the x position, so a null item leaves a gap: for items A, null, C
            // the bars sit at x 0 and 2 and the labels are A, empty, C, which keeps each label
            // under its bar.
            chartData.forEachIndexed { index, item ->
                if (item != null) {
                    // A missing revenue or eps value is drawn as a zero-height bar rather than
                    // skipped.
                    incomeEntries.add(BarEntry(index.toFloat(), item.revenue?.toFloat() ?: 0f))
                    epsEntries.add(BarEntry(index.toFloat(), item.eps?.toFloat() ?: 0f))
                    xLabels.add(item.name ?: "")
                } else {
                    xLabels.add("")
                }
            }

            val incomeDataSet = BarDataSet(incomeEntries, "Revenue")
            val epsDataSet = BarDataSet(epsEntries, "EPS")

            styleDataSet(incomeDataSet)
            styleDataSet(epsDataSet)

            // Only revenue bars get the Cr suffix; EPS bars keep the data set's default value
            // labels.
            incomeDataSet.valueFormatter = CrValueFormatter()

            val incomeData = BarData(incomeDataSet)
            val epsData = BarData(epsDataSet)

            // Bar width is measured in x-axis units, so with bars one unit apart each bar fills
            // 0.35 of its slot.
            epsData.barWidth = 0.35f
            incomeData.barWidth = 0.35f

            // Both charts share xLabels, and IndexAxisValueFormatter maps each x index to the
            // label at that position.
            binding!!.epsBarChart.apply {
                xAxis.valueFormatter = IndexAxisValueFormatter(xLabels)
            }

            binding!!.incomeBarChart.apply {
                xAxis.valueFormatter = IndexAxisValueFormatter(xLabels)
                data = incomeData
                // animateY grows the bars vertically over 1000 ms each time data is assigned here.
                animateY(1000)
            }

            binding!!.epsBarChart.apply {
                data = epsData
                animateY(1000)
            }
        }
    }
}
