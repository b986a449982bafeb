/*
 * Binds NewHoldingsData cards. GraphWidgetDelegate rebuilds a radio group with one button per
 * holding on each bind, then draws the first holding's table; checking another button redraws with
 * that holding's table. bindWithDefaults splits a GraphConfig into a fixed first column in topRow
 * and HoldingsItem columns for the horizontal infoRecycler. The itemView tag is set to the holding
 * currently shown.
 */
package app.graphs

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cards.SwipeAttacher
import app.common.view.hide
import app.common.view.show
import app.common.view.updateItems
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.FundDetailsTableAnalysisBinding
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import verifyaccount.VerifyAccountListener
import java.util.LinkedHashMap

/**
 * The holdings table card of a fund detail tab (NewHoldingsData): one radio button per holding
 * view, the first column fixed in topRow (unless removeStickyColumn) and the other columns paging
 * horizontally. Collapsed it shows visibleRowsCount rows; the see-all text expands it.
 */
class GraphWidgetViewHolder(
    val binding: FundDetailsTableAnalysisBinding,
    val onInfoClick: (String?, String) -> Unit,
    val onItemClick: ((Int) -> Unit)?,
    val listener: TextCallback?,
    val tracker: VerifyAccountListener?,
) : RecyclerView.ViewHolder(binding.rootLayout) {

    /**
     * Builds the cells of the fixed column, using the root's context.
     */
    val itemRenderer = GraphItemBinder(binding.rootLayout.context)

    /**
     * Only the HoldingsViewHolder delegate is registered, under its key, so every column goes
     * through it.
     */
    val adapter = run {
        val delegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
        val holdingsDelegate: ViewTypeDelegate<*, *> = HoldingsViewHolder.HoldingsAdapterDelegate()
        delegates[holdingsDelegate.key] = holdingsDelegate
        DelegatingAdapter(delegates)
    }

    /** The card bound last. */
    var widgetData: NewHoldingsData? = null

    /** 0 while the table shows only visibleRowsCount rows, 1 once it shows all of them. */
    var expandState = 0

    /** Widget callbacks a show-all CTA goes through; the detail tab gives none, so CTAs go to tracker. */
    var spacingConfig: WidgetCallbacks? = null

    /** The holder's position in its adapter. */
    fun k(): Int = bindingAdapterPosition

    /**
     * Draws [table]: all rows when [expand], else the first visibleRowsCount of them; the first
     * column stays fixed unless [removeStickyColumn]. [ctaTitle] labels the see-all text.
     */
    fun bindWithDefaults(table: GraphConfig?, expand: Boolean, removeStickyColumn: Boolean, ctaTitle: String? = null) {
        expandState = if (expand) 1 else 0
        val allRows = table?.rows.orEmpty()
        // The limit comes from the bound card, so widgetData must be set before this runs. A null
        // or non-positive limit shows every row.
        val limit = widgetData?.visibleRowsCount
        // With 10 rows and visibleRowsCount 3, the collapsed table shows rows 0 to 2 and the
        // expanded one shows all 10.
        val rows = if (!expand && limit != null && limit > 0) allRows.take(limit) else allRows
        // This is the first column index that infoRecycler draws; when sticky, column 0 goes to
        // topRow instead.
        val firstColumn = if (removeStickyColumn) 0 else 1
        // The column count comes from the first shown row. Extra cells in longer rows are not
        // drawn, and missing cells in shorter rows are skipped.
        val columnCount = rows.firstOrNull()?.holdings?.size ?: 0

        // Cleared on every redraw so cells from the previous table do not stay behind.
        binding.topRow.removeAllViews()
        if (!removeStickyColumn) {
            binding.topRow.show()
            // The sticky column's caption is caption 0, drawn with the same arguments 164 and true
            // as the cells under it.
            binding.topRow.addView(itemRenderer.createCaptionItem(table?.captions?.getOrNull(0), 164, true))
            // Each cell gets its row's title in rowTitle before it is drawn. A row without a first
            // cell adds nothing here.
            rows.forEach { row ->
                row.holdings?.getOrNull(0)?.apply { rowTitle = row.title }?.let { cell ->
                    binding.topRow.addView(itemRenderer.createTextItem(cell, 164, true))
                }
            }
        } else {
            binding.topRow.hide()
        }

        val columns = mutableListOf<HoldingsItem>()
        // Transposes rows into columns: each index gathers that index's cell from every row. With
        // 3 cells per row and sticky on, indices 1 and 2 become two HoldingsItems.
        for (index in firstColumn until columnCount) {
            val cells = arrayListOf<TableCell>()
            rows.forEach { row ->
                row.holdings?.getOrNull(index)?.apply { rowTitle = row.title }?.let { cell -> cells.add(cell) }
            }
            // The caption index follows the column index, so captions stay aligned whether or not
            // column 0 is sticky.
            columns.add(HoldingsItem(holdings = cells, caption = table?.captions?.getOrNull(index)))
        }
        adapter.updateItems(columns, null)

        // The see-all text shows only while some rows are hidden, or to collapse again.
        if (limit != null && limit > 0 && allRows.size > limit) {
            binding.seeAll.show()
            // A given CTA title wins over both defaults, so the label then stays the same in
            // either state.
            binding.seeAllText.text = ctaTitle ?: if (expand) "See less" else "See all"
        } else {
            binding.seeAll.hide()
        }
    }

    class GraphWidgetDelegate(
        private val onInfoClick: (String?, String) -> Unit,
        private val onItemClick: ((Int) -> Unit)?,
        private val listener: TextCallback?,
        private val tracker: VerifyAccountListener?,
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(NewHoldingsData::class.java) {

        override fun getViewType() = 702

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            GraphWidgetViewHolder(
                FundDetailsTableAnalysisBinding.inflate(LayoutInflater.from(parent.context), parent),
                onInfoClick, onItemClick, listener, tracker
            )

        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            // This cast throws ClassCastException if any other item type reaches this delegate.
            item as NewHoldingsData
            val viewHolder = holder as GraphWidgetViewHolder
            val binding = viewHolder.binding
            // Set before bindWithDefaults, which reads visibleRowsCount from it.
            viewHolder.widgetData = item
            binding.titleText.text = item.displayName
            if (item.shouldHideDragImage == true) binding.ivSwipeIndicator.hide() else binding.ivSwipeIndicator.show()

            // One radio button per holding view; checking one redraws the table with its data.
            val holdings = item.holdings.orEmpty()
            // The listener is detached first so that clearCheck and check(0) below do not redraw
            // the table. It is attached again only after the default check.
            binding.holdingsRadioGroup.setOnCheckedChangeListener(null)
            binding.holdingsRadioGroup.clearCheck()
            binding.holdingsRadioGroup.removeAllViews()
            // With fewer than two holdings there is nothing to choose, so the group is hidden.
            if (item.removeRadioButtons == true || holdings.size < 2) {
                binding.holdingsRadioGroup.hide()
            } else {
                binding.holdingsRadioGroup.show()
                holdings.forEachIndexed { index, holding ->
                    val button = RadioButton(binding.holdingsRadioGroup.context)
                    // A button's id is its holding index, and the listener uses that id to look
                    // the holding up.
                    button.id = index
                    button.text = holding.name
                    binding.holdingsRadioGroup.addView(button)
                }
                binding.holdingsRadioGroup.check(0)
                binding.holdingsRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                    holdings.getOrNull(checkedId)?.let { holding ->
                        viewHolder.itemView.tag = holding
                        // Switching holdings always redraws collapsed, labelled with the new
                        // holding's own CTA title.
                        viewHolder.bindWithDefaults(holding.table, false, item.removeStickyColumn == true,
                            holding.showAllCta?.primary?.title?.text)
                    }
                }
            }

            // An empty holdings list binds a null table, which draws no rows and hides the see-all
            // text.
            val first = holdings.firstOrNull()
            viewHolder.itemView.tag = first
            viewHolder.bindWithDefaults(first?.table, false, item.removeStickyColumn == true,
                first?.showAllCta?.primary?.title?.text)
            // A new listener is set on every bind; it is given the holder rather than the data.
            binding.seeAll.setOnClickListener(CtaTagClickListener(viewHolder))
            binding.ivInfoIcon.hide()
        }

        /**
         * Items are matched by uniqueId, while their contents are compared with equals.
         */
        override fun areItemsTheSame(old: Any, new: Any): Boolean =
            (old as NewHoldingsData).uniqueId == (new as NewHoldingsData).uniqueId

        override fun areContentsTheSame(old: Any, new: Any): Boolean = old == new
    }

    /**
     * Kotlin runs this after the property initialisers above, so adapter is already built when it
     * is attached.
     */
    init {
        binding.infoRecycler.layoutManager =
            LinearLayoutManager(binding.rootLayout.context, LinearLayoutManager.HORIZONTAL, false)
        binding.infoRecycler.adapter = adapter
        SwipeAttacher.attachSwipeListener(binding.infoRecycler)
        binding.infoRecycler.setOnTouchListener(TouchListener(this))
    }
}
