/*
 * Shows one NPS account's details. An Activity inflates its binding, observes the view model's
 * detail state and, on success, fills the text fields, builds a pie chart and adds one legend row
 * per chart entry. Legend rows are stored in a map keyed by entry name, so the chart's selection
 * listener can fade the rows that don't match the tapped slice. Idle shows progress, and failure
 * hides it and shows an alert. Both the close button and system back go through the tracked
 * onBackPressed.
 */
package feature.aif.ui.other.nps.renvemex.detail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import app.actions.FeatureBaseActivity
import app.binding3.NpsDetailBinding
import app.resource.UiState
import app.common.view.DebouncedClickListener
import analytics.AnalyticsHelper
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.raltanex.core.BaseApplication
import `in`.raltanex.R
import nps.detail.NpsDetailViewModel
import nps.detail.NpsDetailViewModelFactory
import validation.applyPieChartStyle

class NpsDetailActivity : FeatureBaseActivity() {

    private lateinit var binding: NpsDetailBinding

    override fun getScreenName(): String = "NPS Account details Screen"
    /**
     * The view model is created lazily by the factory. The `as` cast throws ClassCastException if
     * the application is not a BaseApplication.
     */
    private val viewModel: NpsDetailViewModel by viewModels {
        NpsDetailViewModelFactory(application as BaseApplication)
    }

    override fun shouldTrackScreenView(): Boolean = true

    /**
     * Maps each legend row's name to its view. The success branch fills it and the chart listener
     * reads it. With duplicate names the later row replaces the earlier one in the map, so only
     * that later row is faded or restored.
     */
    private val legendViews = mutableMapOf<String, View>()

    override fun isFullScreen(): Boolean = false

    /**
     * The event is tracked before delegating, so closing through ivClose records it too, because
     * that listener calls this method.
     */
    override fun onBackPressed() {
        AnalyticsHelper.track(this, "NPS back on View Account Details", emptyArray(), false)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be assigned before init runs, because init reads the lateinit binding
        // and would throw if it were still unset.
        val builder =  NpsDetailBinding.inflate(layoutInflater, null, false)
        setContentView(builder.root)
        binding = builder

        init()
    }

    fun init() {


        binding.ivClose.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                onBackPressed()
            }
        })

        // Dims every legend item except the one matching the selected slice
        binding.pieChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                legendViews.forEach { (key, view) ->
                    val highlighted = (e as? PieEntry)?.label
                    view.alpha = if (key == highlighted) 1f else 0.4f
                }
            }

            override fun onNothingSelected() {
                legendViews.forEach { (_, view) ->
                    view.alpha = 1f
                }
            }
        })

        // The observer is bound to this activity's lifecycle, so it gets updates only while the
        // activity is active.
        viewModel.detail.observe(this) {
            when (it) {
                is UiState.Success -> {
                    hideProgress()

                    val detail = it.data
                    with(binding) {
                        tvInvested.text = detail.investedAmount
                        tvXirr.text = detail.flowType
                        tvRegDate.text = detail.startDate
                        tvCurrentFm.text = detail.manager
                        tvNpsType.text = detail.npsType
                        tvAccType.text = detail.accountType
                        tvRisk.text = detail.riskProfile

                        val pieData = ArrayList<PieEntry>()
                        val pieColors = ArrayList<Int>()
                        // Entries and colors are added in the same order. For example, two items
                        // with distributions 60 and 40 give slice 0 and color 0, then slice 1 and
                        // color 1.
                        detail.pieChart.forEach {
                            pieData.add(PieEntry(it.distribution.toFloat(), it.name))
                            pieColors.add(it.color)
                        }
                        val dataSet = PieDataSet(pieData, "")
                        val pieDataObj = PieData(dataSet)
                        pieChart.applyPieChartStyle(dataSet)
                        pieChart.setExtraOffsets(0f, 0f, 0f, 4f)
                        dataSet.colors = pieColors
                        pieChart.data = pieDataObj
                        pieChart.f()

                        // Old rows and map entries are cleared before rebuilding. Otherwise a
                        // second success would duplicate rows and leave map entries pointing at
                        // views that were removed.
                        pieChartLegend.removeAllViews()
                        legendViews.clear()
                        detail.pieChart.forEach {
                            val legendItem = View.inflate(this@NpsDetailActivity, R.layout.item_pie_legend, null)
                            val color = legendItem.findViewById<View>(R.id.itemPieLegend)
                            val name = legendItem.findViewById<TextView>(R.id.itemPieLegendTv)
                            color.setBackgroundColor(it.color)
                            val mutualFundName = it.name
                            name.text = mutualFundName
                            legendItem.visibility = View.VISIBLE
                            pieChartLegend.addView(legendItem)
                            legendViews[mutualFundName] = legendItem
                        }
                    }
                }
                is UiState.Failure -> {
                    // Progress is hidden before the alert, so the spinner does not stay behind the
                    // error.
                    hideProgress()
                    showSimpleErrorAlert(it.message)
                }
                // Only Idle shows progress, and the else branch leaves the screen unchanged for
                // any other state.
                UiState.Idle -> {
                    showProgress()
                }
                else -> {}
            }

        }

    }



}
