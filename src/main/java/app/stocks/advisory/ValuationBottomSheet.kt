/*
 * Shows a stock's valuation in a bottom sheet. It reads a Valuation and a banking flag lazily from
 * the fragment arguments, so both must be set before the view is created. onViewCreated fills the
 * rating, label and two ratio cards, each with an "as on" date label. It then shows one of two bar
 * charts by the banking flag, styles it and fills it with historical values plus a dashed limit
 * line. The binding exists only between onCreateView and onDestroyView.
 */
package app.stocks.advisory

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dates.format
import dates.toDate
import app.common.format.formatDouble
import app.common.view.DebouncedClickListener
import chart.RoundedBarChartRenderer
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.core.content.ContextCompat
import databinding.ValutionBottomSheetBinding
import feature.stocks.models.response.StockAdvisoryDetailResponse
import `in`.raltanex.R

class ValuationBottomSheet : BottomSheetDialogFragment() {

    var _binding: ValutionBottomSheetBinding? = null
    /**
     * This is null when the "valuation" argument is missing, and every read below is null-safe, so
     * absent fields leave views empty.
     */
    val valuation by lazy {
        requireArguments().getParcelable<StockAdvisoryDetailResponse.Data.Valuation>(
            "valuation"
        )
    }
    /**
     * When the flag is absent it defaults to false, so the P/E layout is used.
     */
    val isBankingSector by lazy { requireArguments().getBoolean("isBankingSector", false) }

    /**
     * Throws if accessed before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog so the dialog is built with this theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)

        return super.onCreateDialog(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ValutionBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageClose.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                dismiss()
            }
        })

        binding.valueRating.text = valuation?.rating?.formatDouble(1)
        // A missing rating shows zero stars, while the rating text above is left null.
        binding.valueRatingBar.rating = (valuation?.rating ?: 0.0).toFloat()
        binding.valueTag.text = valuation?.labelStatus
        binding.valuationDescription.text = valuation?.description

        // For banking stocks the first card shows dividend yield with a "%" suffix. Otherwise it
        // shows the P/E ratio without one.
        if (isBankingSector) {
            binding.peRatioTitle.text =
                makeAsOfLabel(
                    valuation?.dividendYield?.lastUpdated ?: 0.0,
                    "Dividend yield"
                )
            binding.peRatioRating.text = valuation?.dividendYield?.score?.formatDouble(2)?.let { "$it%" }
            binding.peRatioDescription.text = valuation?.dividendYield?.description
        } else {
            binding.peRatioTitle.text =
                makeAsOfLabel(
                    valuation?.peRatio?.lastUpdated ?: 0.0,
                    "P/E ratio"
                )
            binding.peRatioRating.text = valuation?.peRatio?.score?.formatDouble(2)
            binding.peRatioDescription.text = valuation?.peRatio?.description
        }

        binding.priceBookTitle.text =
            makeAsOfLabel(valuation?.pbRatio?.lastUpdated ?: 0.0, "Price/book")
        binding.priceBookRating.text = valuation?.pbRatio?.score?.formatDouble(2)
        binding.pbRatioDescription.text = valuation?.pbRatio?.description

        val peRatioBarChart = binding.peRatioBarChart
        val pbRatioBarChart = binding.pbRatioBarChart
        // Only the visible chart is styled and populated. Banking uses the price/book chart and
        // all others use P/E.
        if (isBankingSector) {
            pbRatioBarChart.visibility = View.VISIBLE
            peRatioBarChart.visibility = View.GONE
            styleBarChart(pbRatioBarChart)
            populateBarChart(pbRatioBarChart)
        } else {
            pbRatioBarChart.visibility = View.GONE
            peRatioBarChart.visibility = View.VISIBLE
            styleBarChart(peRatioBarChart)
            populateBarChart(peRatioBarChart)
        }
    }

    fun styleBarChart(chart: BarChart) {
        // The default renderer is replaced before any data is set.
        chart.renderer = RoundedBarChartRenderer(chart, chart.animator, chart.viewPortHandler)
        chart.legend.isEnabled = false
        chart.setDrawGridBackground(false)
        chart.setScaleEnabled(false)
        chart.setPinchZoom(false)
        chart.isDoubleTapToZoomEnabled = false
        chart.isHighlightPerDragEnabled = true
        chart.isHighlightPerTapEnabled = true

        // Both y axes hide their labels, grid and line, so only bar values and x labels carry
        // text.
        chart.setDrawValueAboveBar(true)
        chart.description.isEnabled = false

        chart.axisLeft.setDrawLabels(false)
        chart.axisLeft.setDrawGridLines(false)
        chart.axisLeft.setDrawAxisLine(false)

        chart.axisRight.setDrawLabels(false)
        chart.axisRight.setDrawGridLines(false)
        chart.axisRight.setDrawAxisLine(false)
        chart.axisRight.z = true

        val legend: Legend = chart.legend
        legend.isEnabled = true
        legend.form = Legend.LegendForm.LINE
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.p = 1.5f
        legend.t = 0.5f
        legend.a(10f)

        with(chart.xAxis) {
            setDrawGridLines(false)
            setDrawAxisLine(false)
            setDrawLabels(true)
            position = XAxis.XAxisPosition.BOTTOM
            textColor = ContextCompat.getColor(requireContext(), R.color.textColorLabels)
        }
    }

    fun populateBarChart(chart: BarChart) {
        val entries = ArrayList<BarEntry>()
        val labels = ArrayList<String>()

        // Each graphData item becomes a bar at x = index, and its label is added at the same
        // index. A null value gives height 0 and a null name gives "". For example, [{FY21, 12.5},
        // null] yields bars (0, 12.5) and (1, 0) with labels ["FY21", ""].
        valuation?.graphData?.foldIndexed(entries) { index, acc, data ->
            val entry = BarEntry(index.toFloat(), data?.value?.toFloat() ?: 0f)
            acc.apply {
                add(entry)
            }.also {
                labels.add(data?.name ?: "")
            }
        }

        // The legend name matches the chart chosen in onViewCreated.
        val legendName = if (isBankingSector) "Price/book" else "P/E ratio"
        val dataSet = BarDataSet(entries, legendName).apply {
            l = false
            val mainColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            // Uses the primary colour at alpha 200 of 255, about 78% opacity.
            K0(Color.argb(200, Color.red(mainColor), Color.green(mainColor), Color.blue(mainColor)))
            e0(ContextCompat.getColor(requireContext(), R.color.textColorLabels))
            A(10f)
            u = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        }
        val barData = BarData(dataSet).apply {
            // Bar width is in x units. Bars at whole-number x are 0.35 wide, leaving 0.65 of gap
            // between them.
            barWidth = 0.35f
        }

        // labels[i] is shown under x = i, which lines up because entry x equals the list index.
        chart.xAxis.valueFormatter = IndexAxisValueFormatter(labels)
        chart.xAxis.h(barData.c + 1)

        val axisRight = chart.axisRight
        // Takes historicalAvg from the last graphData item. For an empty list the index is -1 and
        // getOrNull returns null. A null list also gives null. Either way the limit line sits at
        // 0.
        val historicalAvg =
            valuation?.graphData?.toList()?.getOrNull(valuation?.graphData?.size?.minus(1) ?: 0)?.historicalAvg
        val ll1: LimitLine =
            LimitLine(historicalAvg?.toFloat() ?: 0f).apply {
                enableDashedLine(10f, 10f, 0f)
                lineColor = Color.parseColor("#FFC3D8F5")
                textColor = ContextCompat.getColor(requireContext(), R.color.textColorSecondary)
            }
        axisRight.apply {
            // The right axis hides its labels and line, so only the dashed average line shows from
            // it.
            addLimitLine(ll1)
        }


        chart.apply {
            // Data is assigned after the formatter and limit line are configured.
            data = barData
            g(1000)
        }
    }

    /**
     * Builds "prefix (as on date)" with the parenthesised part at 75% size.
     */
    fun makeAsOfLabel(timeStamp: Double, prefix: String): SpannedString {
        val span = SpannableStringBuilder()
            .append(prefix)
            .append(" ")
        span
            .apply {
                // Arguments are evaluated left to right, so start is the length before the append
                // and end is the length after it. For "P/E ratio" plus a space, start is 10.
                setSpan(
                    RelativeSizeSpan(0.75f),
                    length,
                    append("(as on ${timeStamp.toDate().format()})").length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        // Returns an immutable copy of the builder's text and spans.
        return SpannedString(span)
    }

    companion object {
        const val defaultStyle = 0
    }
}
