/*
 * Shows a bottom sheet with a bar chart of SIP returns and a row of radio buttons for choosing the
 * returns period. The source, ticker, amount, frequency and year arguments are read lazily.
 * onViewCreated asks the activity-scoped SipGraphViewModel to load the graph, and the
 * sipGraphState observer rebuilds the four labels, the chart data and the buttons from each
 * result. ReturnsRangeClickListener reads the public lazies and selectedDuration to reload with
 * another period, so these members are state that both classes share.
 */
package quatarel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.raltanex.common.model.applyToTextView
import com.raltanex.core.BaseApplication
import app.common.format.inflateView
import app.common.view.LambdaViewModelFactory
import app.data.coroutines.CommonRepository
import app.ui.binding.SipGraphBinding
import app.ui.toIntOr
import chart.ChartStyler
import feature.stocks.ui.usminiapp.model.ColumnSeriesData
import `in`.raltanex.R
import investments.sip.viewmodel.SipGraphViewModel

class SipGraphBottomSheet : BottomSheetDialogFragment() {

    /**
     * Built by hand in onCreateView and cleared in onDestroy; the observer and onViewCreated
     * dereference it with !!.
     */
    private var binding : SipGraphBinding ? = null

    val sourceLazy = lazy {
        arguments?.getString(KEY_SOURCE)?: ""
    }

    val tickerLazy = lazy {
        arguments?.getString(KEY_TICKER)?: ""
    }

    /**
     * getLong already returns 0 for a missing key, so this fallback only covers a null arguments
     * bundle.
     */
    val amountLazy = lazy {
        arguments?.getLong(KEY_AMOUNT)?: 0L
    }

    val frequencyLazy = lazy {
        arguments?.getString(KEY_FREQUENCY)?: ""
    }

    val yearLazy = lazy {
        arguments?.getString(KEY_YEAR)?: ""
    }

    /**
     * Duration of the chosen returns range. It is set from the range marked selected when the
     * buttons are built and by ReturnsRangeClickListener on taps, and it is sent as the year when
     * reloading.
     */
    var selectedDuration : String = ""

    /**
     * Null until onViewCreated creates it inside the chart frame; the barChart?. calls do nothing
     * while it is null.
     */
    private var barChart: BarChart ? = null

    private val chartHelperLazy = lazy {
        ChartStyler()
    }
    /**
     * Scoped to the activity, so this sheet shares one SipGraphViewModel with other fragments of
     * that activity. The factory, and so the source argument, is used only when no instance exists
     * yet.
     */
    val viewModelLazy = lazy {
        ViewModelProvider(requireActivity(), LambdaViewModelFactory {
            SipGraphViewModel(
                CommonRepository.getInstance(requireActivity().application as BaseApplication),
                sourceLazy.value
            )
        }).get(SipGraphViewModel::class.java)
    }

    private val positiveColor: String = "#33A34D"
    private val negativeColor: String = "#BDBDBD"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_sip_graph, container, false)

        // Typed Nothing, so each lookup below either yields a non-null view or throws with the
        // missing view's resource name.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val barRadioGroup = view.findViewById<RadioGroup>(R.id.barRadioGroup) ?: missingView(R.id.barRadioGroup)
        val chart = view.findViewById<FrameLayout>(R.id.chart) ?: missingView(R.id.chart)
        // The inflated root is cast directly, so the layout's top element has to be a
        // ConstraintLayout or this throws ClassCastException.
        val root = view as ConstraintLayout
        val tvLabel1 = view.findViewById<TextView>(R.id.tvLabel1) ?: missingView(R.id.tvLabel1)
        val tvLabel2 = view.findViewById<TextView>(R.id.tvLabel2) ?: missingView(R.id.tvLabel2)
        val tvLabel3 = view.findViewById<TextView>(R.id.tvLabel3) ?: missingView(R.id.tvLabel3)
        val tvLabel4 = view.findViewById<TextView>(R.id.tvLabel4) ?: missingView(R.id.tvLabel4)
        val xAxis = view.findViewById<LinearLayout>(R.id.xAxis) ?: missingView(R.id.xAxis)
        binding = SipGraphBinding(root, barRadioGroup, chart, tvLabel1, tvLabel2, tvLabel3, tvLabel4, xAxis)

        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle, so results arrive only while the view is at least
        // started and stop once it is destroyed. Each emission rebuilds the chart and the buttons
        // from scratch.
        viewModelLazy.value.sipGraphState.observe(viewLifecycleOwner) { item ->
            binding!!.apply {
                item.data?.let {
                    it.label1.applyToTextView(tvLabel1)
                    it.label2.applyToTextView(tvLabel2)
                    it.label3.applyToTextView(tvLabel3)
                    it.label4.applyToTextView(tvLabel4)

                    // Convert the graph data list to a list of barEntries to be passed to the chart
                    val dataSets = mutableListOf<IBarDataSet>()
                    val graphData = it.graphData
                    var xLabels = mutableListOf<String>()
                    val column1: MutableList<ColumnSeriesData> = mutableListOf()
                    val column2: MutableList<ColumnSeriesData> = mutableListOf()
                    val column3: MutableList<ColumnSeriesData> = mutableListOf()
                    // The chart is left untouched once the fragment has no context
                    run chart@{
                        if (graphData != null) {
                            for ((index, data) in graphData.withIndex()) {
                                // Each data point yields three series: value1 in negativeColor,
                                // value2 in positiveColor and a zero-valued third, each converted
                                // with toIntOr(0).
                                column1.add(ColumnSeriesData(data.value1.toIntOr(0), negativeColor))
                                column2.add(ColumnSeriesData(data.value2.toIntOr(0), positiveColor))
                                column3.add(ColumnSeriesData(0, positiveColor))

                                val seriesList = arrayOf<ColumnSeriesData?>(
                                    column1[index],
                                    column2[index],
                                    column3[index],
                                )

                                // Returning to the chart label leaves the whole block, so losing
                                // the context in the middle of the loop also skips the axis setup
                                // and the data swap.
                                val currentContext = this@SipGraphBottomSheet.context ?: return@chart
                                dataSets.add(chartHelperLazy.value.buildBarData(seriesList, index, currentContext))

                                // Points without a title add no label, so xLabels can hold fewer
                                // entries than dataSets.
                                data.title?.let { title -> xLabels.add(title) }
                            }
                        }

                        chartHelperLazy.value.setupBarChartWithLabels(barChart, list = xLabels, binding!!.xAxis)

                        barChart?.data = BarData(dataSets).apply {
                            barWidth = 0.55f
                        }
                        barChart?.invalidate() // Refresh the chart
                    }

                    val returnsRange = it.returnsRange
                    binding!!.barRadioGroup.apply {
                        // Cleared first because every emission inflates a fresh set of buttons;
                        // without this the row would grow on each reload.
                        removeAllViews()

                        val currentContext = this@SipGraphBottomSheet.context
                        if (currentContext != null && returnsRange != null) {
                            for ((index, item) in returnsRange.withIndex()) {
                                val button =
                                    inflateView(R.layout.item_widget_graph_radio) as RadioButton
                                button.apply {
                                    text = item.name
                                    setTextColor(
                                        ContextCompat.getColorStateList(currentContext, R.color.selector_button_black_white)
                                    )
                                    background =
                                        ContextCompat.getDrawable(currentContext, R.drawable.selector_toggle_button_blue)
                                    // The id is the position in returnsRange, so the buttons get
                                    // ids 0, 1, 2 and so on within the group.
                                    id = index
                                    layoutParams = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f
                                    )

                                    // A range marked selected is pre-checked and supplies
                                    // selectedDuration; if several ranges are marked, the last
                                    // one's duration is kept.
                                    if (item.selected == true) {
                                        isChecked = true
                                        selectedDuration = item.duration.orEmpty()
                                    }
                                    setOnClickListener(
                                        ReturnsRangeClickListener(button, this@SipGraphBottomSheet, item)
                                    )
                                }
                                addView(button)
                            }
                        }
                    }
                }
            }
        }

        // The first load uses the year argument, and later loads from the radio buttons use
        // selectedDuration instead.
        viewModelLazy.value.loadSipGraph(amountLazy.value, tickerLazy.value, frequencyLazy.value, yearLazy.value)

        // Without a context the chart is never created, so barChart stays null and the observer's
        // chart updates have no effect.
        context?: return
        barChart = chartHelperLazy.value.createBarChart(binding!!.chart)
    }

    companion object {
        private const val KEY_SOURCE = "source"
        private const val KEY_TICKER = "ticker"
        private const val KEY_AMOUNT = "amount"
        private const val KEY_FREQUENCY = "frequency"
        private const val KEY_YEAR = "year"
        /**
         * Packs all five values into the arguments bundle that the lazies above read back, with
         * amount stored as a Long.
         */
        fun newInstance(source: String, ticker: String, amount: Long, frequency: String, year: String) = SipGraphBottomSheet().apply {
            arguments = bundleOf(
                KEY_SOURCE to source,
                KEY_TICKER to ticker,
                KEY_AMOUNT to amount,
                KEY_FREQUENCY to frequency,
                KEY_YEAR to year,
            )
        }
    }
}
