/*
 * Renders an expense widget config into a fixed layout plus an optional nudge card appended below
 * it. render reads the config's data and fills the header and indicator. It then picks a chip and
 * a bar and hands them to bindHomeChip, which draws the chart through setBarChart and fills the
 * selected bar's CTAs, banner, insights and list through bindChartItem. selectedChipIndex,
 * selectedChartIndex and homeChip persist between renders. The list adapter exists only after
 * viewListener is set; before that, list updates do nothing.
 */
package app.alraren

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.format.parseColorOrDefault
import app.common.view.hide
import app.common.view.show
import app.common.view.updateItems
import app.config.WidgetRenderer
import app.share.delegate.DelegatingAdapter
import app.ui.bindCtaView
import app.ui.bindImageUrl
import app.ui.binding.InvestmentNudgeBinding
import app.ui.binding.PortfolioSummaryWidgetBinding
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.raltanex.common.model.Cta
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.graphModel.ChartDataItem
import com.raltanex.common.model.graphModel.InsightSummaryData
import com.raltanex.common.model.home.HomeChip
import com.raltanex.common.model.home.InactiveState
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import galvotro.CreditCardCategoryViewHolder
import `in`.raltanex.R

/**
 * The expense widget: a header, a row of chips, and for the selected chip a bar chart whose
 * selected bar (selectedChartIndex) decides the header CTAs, insights, banner and category list
 * shown under it, with an optional nudge card at the bottom.
 */
class AlraRenView(context: Context) : LinearLayout(context), WidgetRenderer<AlraRenConfig> {

    /**
     * Built by AlraRenBindingFactory from the context and this view; the init block touches it
     * first, so it is created during construction.
     */
    private val binding by lazy(AlraRenBindingFactory(context, this))

    /**
     * Created on first use, and added as a child only the first time a chip carries nudge data;
     * from then on its parent is non-null.
     */
    private val nudgeBinding: InvestmentNudgeBinding by lazy(BindingInflater(context, this))

    /**
     * Stays null until viewListener is assigned, so handleShowMoreExpand and updateShowMore skip
     * the list update before then.
     */
    private var adapter: DelegatingAdapter? = null

    /** The chip whose chart and list are shown. */
    var homeChip: HomeChip? = null

    /**
     * Survives re-renders; render keeps it when no chip is flagged, clamped to the chip range. For
     * example, 3 chips and a previous value of 5 give 2.
     */
    var selectedChipIndex: Int = 0

    /** The bar of the chip's chart whose data is shown; -1 before a chip is bound. */
    var selectedChartIndex: Int = -1

    /**
     * Copied from config.id on every render, even when the config has no data.
     */
    var widgetId: Int? = null

    /**
     * Each assignment replaces the layout manager and the adapter, so rows shown earlier vanish
     * until the next chart item is bound.
     */
    var viewListener: WidgetCallbacks? = null
        set(value) {
            field = value
            val recyclerView = binding.categoryItemsRv
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The new adapter is kept in the adapter field so that later show-more updates reach
            // the list that is actually displayed.
            recyclerView.adapter = DelegatingAdapter(
                listOf(CreditCardCategoryViewHolder.CategoryItemDelegate(CtaClickHandler(this)))
            ).also { adapter = it }
            // The chips read their click listener when their view listener is set.
            binding.chipsView.toggleListener = ChipSelectionListener(this)
            binding.chipsView.viewListener = value
            binding.parentBannerView.setViewListener(value)
            binding.bannerView.setViewListener(value)
        }

    /**
     * The layout is vertical so that the nudge card, added later, sits under the main binding
     * root.
     */
    init {
        orientation = VERTICAL
        addView(binding.root)
        // Runs after the root is added, handing this view to CardStyleInitializer.
        CardStyleInitializer(this).invoke()
    }

    fun bindingOf(): PortfolioSummaryWidgetBinding = binding

    /**
     * The view tag and widgetId are set before the data check. A config without data therefore
     * updates them but leaves every view showing its previous content.
     */
    override fun render(config: AlraRenConfig) {
        tag = config
        widgetId = config.id
        val data = config.widgetResponse?.data ?: return
        // ChipSelectionListener reads the card back from the root's tag.
        binding.root.tag = data
        data.title.applyToTextView(binding.titleTv)
        data.subtitle.applyToTextView(binding.subtitleTv)
        data.subtitle2.applyToTextView(binding.subtitle2Tv)
        binding.refreshIv.bindImageUrl(data.logo)
        if (data.indicatorColor.isNullOrEmpty()) {
            binding.viewIndicator.hide()
        } else {
            binding.viewIndicator.show()
            binding.viewIndicator.setBackgroundColor(
                parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_ind_blue), data.indicatorColor)
            )
        }

        // A null portfolio gives an empty chip list, which hides the chip group and yields a null
        // chip below.
        val chips = data.portfolio?.chips.orEmpty()
        if (data.portfolio?.hideChips == true || chips.isEmpty()) {
            binding.groupChips.hide()
        } else {
            binding.groupChips.show()
            binding.chipsView.setChips(data.portfolio)
        }
        // The chip flagged selected is shown; without one, the chip chosen last (or the first).
        val flagged = chips.indexOfFirst { it.isSelected == true }
        // With no chips, the range is 0..0, so the index becomes 0. getOrNull then returns null,
        // and bindHomeChip(null, 0) hides the chip-driven parts.
        selectedChipIndex = if (flagged >= 0) flagged else selectedChipIndex.coerceIn(0, (chips.size - 1).coerceAtLeast(0))
        val chip = chips.getOrNull(selectedChipIndex)
        // Only the first series is searched for a flagged bar; with none flagged, or no chip, bar
        // 0 is selected.
        val selectedBar = chip?.graphData?.barChartData?.getOrNull(0)?.indexOfFirst { it.isIsSelected == true } ?: -1
        bindHomeChip(chip, if (selectedBar >= 0) selectedBar else 0)
    }

    override fun renderWithPayload(config: AlraRenConfig, payload: Any) {
        // Only a new config re-renders; any other payload is ignored.
        if (payload !is AlraRenConfig) return
        render(payload)
    }

    /** Sends a CTA of this widget to the page. */
    fun handleCta(cta: Cta?, secondaryCta: Cta?) {
        viewListener?.defaultTriggerCta(cta, secondaryCta = secondaryCta)
    }

    /** Shows chip, with bar index of its chart selected and that bar's data under the chart. */
    fun bindHomeChip(chip: HomeChip?, index: Int) {
        // Stored first, so the listeners created below read the new chip and bar.
        homeChip = chip
        selectedChartIndex = index

        chip?.metaInfo.applyToTextView(binding.metaInfoTv)
        chip?.targetData?.title1.applyToTextView(binding.targetTextOneTv)
        chip?.targetData?.title2.applyToTextView(binding.targetTextTwoTv)
        if (chip?.mediaData != null) {
            binding.mediaLottieView.show()
            binding.mediaLottieView.bindImageUrl(chip.mediaData)
        } else {
            binding.mediaLottieView.hide()
        }
        val parentBanner = chip?.parentBannerData
        if (parentBanner != null) {
            binding.parentBannerView.show()
            binding.parentBannerView.render(parentBanner)
        } else {
            binding.parentBannerView.hide()
        }

        val series = chip?.graphData?.barChartData
        // setBarChart reads series.first(), so it is only reached through this non-empty check.
        if (series.isNullOrEmpty()) {
            binding.investmentPerformanceChartHolder.hide()
        } else {
            binding.investmentPerformanceChartHolder.show()
            setBarChart(series, index)
        }
        // The line chart holder is hidden on every bind; only the bar chart is ever shown.
        binding.investmentPerformanceLineChartHolder.hide()

        val dropDown = chip?.graphData?.dropDownData
        if (dropDown != null) {
            binding.llDropDown.show()
            // The bar index doubles as the radio-button index. For example, bar 4 with three
            // buttons falls back to the first button flagged selected, and shows no text if none
            // is flagged.
            val selected = dropDown.radioButtonList?.getOrNull(index)
                ?: dropDown.radioButtonList?.firstOrNull { it.isSelected == true }
            selected?.title1.applyToTextView(binding.dropDownText)
            binding.llDropDown.setOnClickListener(FilterDialogClickListener(this, dropDown, index))
        } else {
            binding.llDropDown.hide()
        }

        // The bar's data comes from the first series only. An index past its end gives null, which
        // hides the list and its button and falls back to the chip's inactive state.
        bindChartItem(series?.getOrNull(0)?.getOrNull(index), chip?.inactiveState)

        val nudge = chip?.nudgeCardData
        if (nudge != null) {
            // The nudge root is added once, after the main root; later binds only show it again.
            if (nudgeBinding.root.parent == null) addView(nudgeBinding.root)
            nudgeBinding.root.show()
            nudge.title1.applyToTextView(nudgeBinding.titleView)
            nudgeBinding.logoOne.bindImageUrl(nudge.logo1)
            nudgeBinding.logoTwo.bindImageUrl(nudge.logo2)
            nudgeBinding.root.setOnClickListener(NudgeCardClickListener(this, nudge))
        } else if (nudgeBinding.root.parent != null) {
            nudgeBinding.root.hide()
        }
    }

    private fun bindChartItem(item: ChartDataItem?, chipInactiveState: InactiveState?) {
        item?.insightTitle.applyToTextView(binding.rvTitle)
        item?.insightSubtitle.applyToTextView(binding.rvSubTitle)

        val header = item?.headerData
        binding.headerCta1.bindCtaView(header?.cta1?.primary, onClick = ExpenseCtaClickFirst(this))
        binding.headerCta2.bindCtaView(header?.cta2?.primary, onClick = ExpenseCtaClickSecond(this))
        binding.headerCta3.bindCtaView(header?.cta3?.primary, onClick = ExpenseCtaClickThird(this))
        val cta4 = header?.cta4?.primary
        if (cta4 != null) {
            binding.ivHeaderCta4.show()
            binding.ivHeaderCta4.bindImageUrl(cta4.imgUrl)
            // The click reads header again when it fires, which is the same object captured here.
            binding.ivHeaderCta4.setOnClickListener { handleCta(cta4, header?.cta4?.secondary) }
        } else {
            binding.ivHeaderCta4.hide()
        }

        val topCta = item?.topCta?.primary
        if (topCta != null) {
            binding.llCta5.show()
            binding.ctaText.text = topCta.title?.text
            binding.ctaImage.bindImageUrl(topCta.imgUrl)
            binding.llCta5.setOnClickListener { handleCta(topCta, item?.topCta?.secondary) }
        } else {
            binding.llCta5.hide()
        }

        val banner = item?.bannerData
        if (banner != null) {
            binding.bannerView.show()
            binding.bannerView.render(banner)
        } else {
            binding.bannerView.hide()
        }

        bindInsights(item)

        if (item?.showListDivider == true) binding.listDivider.show() else binding.listDivider.hide()

        // A missing item or an empty list hides both the rows and the show-more button.
        if (item == null || item.list.isNullOrEmpty()) {
            binding.categoryItemsRv.hide()
            binding.button.hide()
        } else {
            binding.categoryItemsRv.show()
            // showMore.isExpanded chooses the starting state; a missing showMore leads to
            // handleShowMoreExpand, which shows the whole list.
            if (item.showMore?.isExpanded == true) updateShowMore(item) else handleShowMoreExpand(item)
        }

        // The bar's own inactive state takes priority over the chip's.
        val inactiveState = item?.inactiveState ?: chipInactiveState
        if (inactiveState != null) showInactiveState(inactiveState) else binding.inactiveStateLayout.hide()
    }

    /** The insight summary cards and the feature rows of the selected bar. */
    private fun bindInsights(item: ChartDataItem?) {
        // Old rows are cleared on each bind so they do not pile up across bar selections.
        binding.insightParent.removeAllViews()
        val summary = item?.insightSummary
        val summaries = listOfNotNull(summary?.summary1, summary?.summary2)
        if (summaries.isEmpty()) {
            binding.insightParent.hide()
        } else {
            binding.insightParent.show()
            val column = LinearLayout(context).apply { orientation = VERTICAL }
            summaries.forEachIndexed { i, data ->
                val row = summaryRow(data)
                row.setOnClickListener(
                    if (i == 0) InsightSummaryClick(this, data) else InsightSummaryAltClick(this, data)
                )
                column.addView(row)
            }
            binding.insightParent.addView(column)
        }

        binding.featureParent.removeAllViews()
        val features = item?.featureData
        if (features.isNullOrEmpty()) {
            binding.featureParent.hide()
        } else {
            binding.featureParent.show()
            features.forEach { data ->
                val row = summaryRow(data)
                row.setOnClickListener(InsightSummaryClick(this, data))
                binding.featureParent.addView(row)
            }
        }
    }

    private fun summaryRow(data: InsightSummaryData): LinearLayout {
        val row = LinearLayout(context).apply {
            orientation = VERTICAL
            gravity = Gravity.START
        }
        // Null texts are skipped. A row with all three null is still added, empty but clickable.
        listOf(data.title1, data.subtitle1, data.subtitle2).forEach { text ->
            if (text != null) {
                val tv = TextView(context)
                text.applyToTextView(tv)
                row.addView(tv)
            }
        }
        return row
    }

    private fun showInactiveState(state: InactiveState) {
        binding.inactiveStateLayout.show()
        // The comparison ignores case. A null type, or any other value, uses the side icon
        // insIconIv.
        val isTopBottom = state.type?.equals("topBottom", ignoreCase = true) == true
        if (isTopBottom) {
            binding.insIconTop.show()
            binding.insIconTop.bindImageUrl(state.icon)
            binding.insIconIv.hide()
        } else {
            binding.insIconIv.show()
            binding.insIconIv.bindImageUrl(state.icon)
            binding.insIconTop.hide()
        }
        state.title.applyToTextView(binding.insTitleTv)
        state.subtitle.applyToTextView(binding.insSubtitleTv)
        binding.insPrimaryCta.bindCtaView(state.cta?.primary, onClick = { handleCta(it, null) })
        binding.insSecondaryCta.bindCtaView(state.cta?.secondary, onClick = { handleCta(it, null) })
    }

    /** Collapsed: the first showMore.count rows of the item's list, and the expand button. */
    fun handleShowMoreExpand(item: ChartDataItem) {
        val list = item.list.orEmpty()
        // For example, a count of 3 with 5 rows shows 3. A null count shows all 5, a count of 10
        // shows 5, and a negative count shows none.
        val count = (item.showMore?.count ?: list.size).coerceIn(0, list.size)
        adapter?.updateItems(list.subList(0, count), null)
        bindShowMoreButton(item, expanded = false)
    }

    /** Expanded: every row of the item's list, and the collapse button. */
    fun updateShowMore(item: ChartDataItem) {
        adapter?.updateItems(item.list.orEmpty(), null)
        bindShowMoreButton(item, expanded = true)
    }

    private fun bindShowMoreButton(item: ChartDataItem, expanded: Boolean) {
        val showMore = item.showMore
        // Without showMore, or with no more rows than the count, there is nothing to expand.
        if (showMore == null || (showMore.count ?: Int.MAX_VALUE) >= item.list.orEmpty().size) {
            binding.button.hide()
            return
        }
        binding.button.show()
        val wanted = if (expanded) "collapse" else "expand"
        // The primary CTA is used only when its type matches the wanted state. Otherwise the
        // secondary is used, whatever its type.
        val cta = if (showMore.cta?.primary?.type == wanted) showMore.cta?.primary else showMore.cta?.secondary
        binding.button.text = cta?.title?.text
        binding.button.setOnClickListener(ShowMoreClickListener(showMore, this, item))
    }

    /** One data set per series; bars of the selected index take their colour, the others their unselected colour. */
    private fun setBarChart(series: List<List<ChartDataItem>>, selected: Int) {
        val defaultColor = ContextCompat.getColor(context, R.color.indcolors_ind_blue)
        val dataSets = ArrayList<BarDataSet>()
        series.forEach { items ->
            val entries = items.mapIndexed { i, item -> BarEntry(i.toFloat(), (item.Y ?: 0.0).toFloat()) }
            val dataSet = BarDataSet(entries, "")
            dataSet.setColors(items.mapIndexed { i, item ->
                parseColorOrDefault(defaultColor, if (i == selected) item.color else item.unselectedColor ?: item.color)
            })
            dataSet.setValueFormatter(BarLabelFormatter(entries, items.map { it.label }))
            dataSet.setValueTextColor(Color.DKGRAY)
            dataSets.add(dataSet)
        }
        val chart = binding.investmentPerformanceChartHolder
        val xAxis = chart.xAxis
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawGridLines(false)
        xAxis.setGranularity(1f)
        // The x labels come from the first series, so later series are labelled by its names at
        // the same indices.
        xAxis.setValueFormatter(AxisLabelFormatter(series.first().map { it.name }))
        chart.axisLeft.isEnabled = false
        chart.axisRight.isEnabled = false
        chart.legend.isEnabled = false
        chart.setDescription(null)
        chart.setDoubleTapToZoomEnabled(false)
        chart.setPinchZoom(false)
        chart.setScaleEnabled(false)
        // The listener receives the data sets and this view, so a tapped bar can be reported back
        // to the widget.
        chart.setOnChartValueSelectedListener(BarSelectionListener(dataSets, this))
        chart.setData(BarData(dataSets))
        // invalidate redraws the chart with the data just set.
        chart.invalidate()
    }
}
