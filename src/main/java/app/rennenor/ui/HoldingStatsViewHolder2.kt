/*
 * Renders a card with a row of radio tabs above one stacked horizontal bar chart, and a detail
 * list that shows up to four rows until "See all" is tapped. bind builds one tab per stats entry.
 * The selected entry goes through bindDataList, and so does any tab tapped later through
 * StatsTabClickListener. bindDataList rebuilds the chart data and a fresh list adapter on each
 * call. SeeAllClickListener reads the adapter field when it is clicked, so it appends the
 * remaining rows to the current adapter. HoldingStatsDelegate creates these holders and binds them
 * for HoldingStatsTemplateProperties items.
 */
package app.rennenor.ui

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cards.DecorationMargin
import app.common.format.inflateView
import app.common.view.hide
import app.common.view.setData
import app.common.view.show
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.bindText
import app.ui.binding.BarGraphSectionBinding
import app.ui.toFloatOr
import app.viewutil.ViewBindings
import `in`.raltanex.R
import chart.ChartStyler
import chartdata.BarChartData
import chartdata.BarValueSet
import chartdata.drawIcons
import chartdata.drawValues
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.data.BarEntry
import feature.stocks.ui.usminiapp.model.DetailList
import feature.stocks.ui.usminiapp.model.HoldingStatsTemplateProperties

class HoldingStatsViewHolder2(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Views are looked up once, at construction, so a layout that lacks any required view fails
     * here rather than at bind time.
     */
    val binding = view.bindViews()
    /**
     * Replaced on every bindDataList call and null until the first one.
     */
    var adapter: DelegatingAdapter? = null

    init {
        // Tags the root with a DecorationMargin whose fourth argument is 14 and all others 0, for
        // code that reads R.id.MARGIN_TAG_TYPE.
        view.setTag(R.id.MARGIN_TAG_TYPE, DecorationMargin(0, 0, 0, 14, 0))
    }


    /**
     * Checks the required children in a fixed order: radio group, chart, parent layout, list, see
     * all, title. It throws for the first one missing, naming its resource. The parent layout is
     * only checked for presence and is not kept. The root itself must be a CardView, or the cast
     * throws ClassCastException.
     */
    private fun View.bindViews(): BarGraphSectionBinding {
        val viewId = R.id.radioGroup
        val radioGroup = ViewBindings.findChildViewById(this, viewId) as RadioGroup?
        val chartId = R.id.chart
        if (radioGroup != null) {
            val barChart = ViewBindings.findChildViewById(this, chartId) as HorizontalBarChart?
            if (barChart != null) {
                val chartCard = this as CardView
                val parentLayoutId = R.id.parentLayout
                val parentLayout = ViewBindings.findChildViewById(this, parentLayoutId) as LinearLayout?
                if (parentLayout != null) {
                    val recyclerViewId = R.id.rvInfoList
                    val recyclerView = ViewBindings.findChildViewById(this, recyclerViewId) as RecyclerView?
                    if (recyclerView != null) {
                        val seeAllId = R.id.seeAll
                        val seeAll = ViewBindings.findChildViewById(this, seeAllId) as TextView?
                        if (seeAll != null) {
                            val titleId = R.id.title
                            val titleText = ViewBindings.findChildViewById(this, titleId) as TextView?
                            if (titleText != null) {
                                // The root card also serves as the parent card.
                                return BarGraphSectionBinding(
                                    chartCard,
                                    radioGroup,
                                    barChart,
                                    chartCard,
                                    recyclerView,
                                    seeAll,
                                    titleText
                                )
                            }
                            throw missingViewException(titleId)
                        }
                        throw missingViewException(seeAllId)
                    }
                    throw missingViewException(recyclerViewId)
                }
                throw missingViewException(parentLayoutId)
            }
            throw missingViewException(chartId)
        }
        throw missingViewException(viewId)
    }

    /**
     * Only builds the exception; the callers throw it. getResourceName throws
     * Resources.NotFoundException for an unknown id.
     */
    private fun View.missingViewException(id: Int): NullPointerException {
        val resourceName = resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * When items is null the chart keeps its previous data but is still redrawn, and the list
     * still gets a new adapter. seeAllTextView is passed in rather than taken from binding.
     */
    fun bindDataList(items: List<DetailList?>?, seeAllTextView: TextView) = with(binding) {
        if (items != null) {
            // Styling is reapplied on every call, before the data is set.
            ChartStyler().setupHorizontalBarChart(barChart, null)

            // All values are stacked into a single horizontal bar.
            val values = items.map { detail ->
                val value = detail?.value ?: 0.0
                value.toFloatOr(0f)
            }
            // A single entry at x = 0 whose y values are stacked, one segment per item in list
            // order.
            val entries = listOf(BarEntry(0f, values.toFloatArray()))

            val barDataSet =
                BarValueSet(entries, null)
                    .apply {
                        drawValues = false
                        drawIcons = false
                        // Colors line up with values by index. A missing color, or one that
                        // Color.parseColor rejects with IllegalArgumentException (caught by
                        // runCatching), becomes white. For example, "#1E88E5" parses, while
                        // "not-a-color" gives Color.WHITE.
                        colors = items.map { detail ->
                            detail?.color?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: Color.WHITE
                        }
                    }

            val data = BarChartData(barDataSet).apply {
                // Width in x-axis units; with the single entry at x = 0 the bar spans -0.25 to
                // 0.25.
                barWidth = 0.5f
            }

            barChart.apply {
                // setFitBars pads the x range by half the bar width, so the bar's edges are not
                // clipped.
                setFitBars(true)
                this.data = data
            }
        }
        barChart.invalidate()
        // The list gets a new vertical layout manager and a new adapter on every call, so rows
        // from an earlier tab are replaced, not updated.
        val linearLayoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
        val delegateMap = com.google.android.gms.internal.firebase_auth_api.a_2.h(recyclerView, linearLayoutManager)
        val detailDelegate = DetailListViewHolder.DetailListDelegate(null)
        // Registers the detail row delegate, keyed by its model class.
        delegateMap.put(detailDelegate.modelClass, detailDelegate)
        adapter = DelegatingAdapter(delegateMap)
        recyclerView.adapter = adapter

        // At first only indices 0 to 3 are shown, and nulls among them are skipped, so fewer than
        // four rows can appear. Example: 6 items show indices 0 to 3 and keep See all visible; 4
        // items hide it.
        val maxItems = 4
        val filteredList = ArrayList<DetailList>()
        // Shown first, then hidden below when nothing lies beyond four items, so a recycled view
        // does not keep its earlier state.
        seeAllTextView.show()
        if (!items.isNullOrEmpty()) {
            if (items.size <= maxItems) seeAllTextView.hide()
            items.forEachIndexed { index, detailList ->
                if (index < maxItems) detailList?.let { filteredList.add(it) }
                // Runs once per item with the same list instance, so the adapter ends up holding
                // at most the first four non-null rows.
                adapter?.setData(filteredList, null)
            }
            // The listener gets the same filteredList the adapter holds and appends to it from
            // index 4 onward.
            seeAllTextView.setOnClickListener(
                SeeAllClickListener(items, this@HoldingStatsViewHolder2, filteredList, seeAllTextView)
            )
        } else {
            seeAllTextView.hide()
            // Clears any listener left from an earlier bind.
            seeAllTextView.setOnClickListener(null)
        }
    }

    /**
     * A null item hides the whole card. Otherwise the title is bound and the tabs are rebuilt from
     * statsList.
     */
    fun bind(item: HoldingStatsTemplateProperties?) {
        binding.apply {
            if (item == null) chartCard.hide()
            else {
                chartCard.show()
                bindText(item.title, item.titleText, titleText)
                val statsList = item.statsList

                if (!statsList.isNullOrEmpty()) {

                    // Old tabs are removed only when there are entries; a null or empty statsList
                    // leaves the group's existing buttons in place.
                    radioGroup.removeAllViews()
                    statsList.forEachIndexed { index, statsItem ->
                        val rb = radioGroup.inflateView(
                            R.layout.item_widget_graph_radio
                        ) as RadioButton

                        bindText(statsItem.title, statsItem.titleText, rb)

                        rb.run {
                            rb.setTextColor(ContextCompat.getColorStateList(itemView.context, R.color.selector_button_black_white))
                            rb.background = ContextCompat.getDrawable(itemView.context, R.drawable.selector_toggle_button_blue)
                            // Ids equal the list index, so within the group each tab is known by
                            // its position.
                            rb.id = index
                            // Weight 1 with MATCH_PARENT gives every tab an equal share of the
                            // group.
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                1f
                            ).also {
                                it.gravity = Gravity.CENTER
                            }
                        }
                        // If several entries are selected, each one rebinds the chart, the list
                        // and the subtitle, so the last selected entry's data is what stays shown.
                        // The subtitle goes into the title view and replaces the title bound
                        // above.
                        if (statsItem.isSelected == true) {
                            rb.isChecked = true
                            bindDataList(statsItem.dataList, seeAll)
                            bindText(statsItem.subtitle, statsItem.subtitleText, titleText)
                        }

                        // The listener keeps this holder and binding so that a tap rebinds the
                        // chart and list for this entry.
                        rb.setOnClickListener(
                            StatsTabClickListener(rb, this@HoldingStatsViewHolder2, statsItem, binding)
                        )
                        radioGroup.addView(rb)
                    }
                }
            }
        }
    }

    /**
     * Creates holders from the holding stats card layout and binds each one through bind.
     */
    class HoldingStatsDelegate : ViewTypeDelegate<HoldingStatsTemplateProperties, HoldingStatsViewHolder2>(
        HoldingStatsTemplateProperties::class.java
    ) {
        override fun getViewType(): Int {
            // Distinct from SectionDelegate's 665.
            return 664
        }

        override fun createViewHolder(parent: ViewGroup): HoldingStatsViewHolder2 {
            val view = androidx.activity.s_2.d(parent, "parent", R.layout.mini_app_floating_holding_stats_card, parent, false)
            return HoldingStatsViewHolder2(view)
        }

        /**
         * Identity and content checks both use equality, so any changed field makes the item count
         * as a different item.
         */
        override fun areItemsTheSame(oldItem: HoldingStatsTemplateProperties, newItem: HoldingStatsTemplateProperties): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: HoldingStatsTemplateProperties, newItem: HoldingStatsTemplateProperties): Boolean {
            return oldItem == newItem
        }

        override fun bindViewHolder(item: HoldingStatsTemplateProperties, holder: HoldingStatsViewHolder2) {
            holder.bind(item)
        }
    }
}
