/*
 * Renders a table card in which the first cell of every row is pinned in a fixed top row and each
 * remaining column becomes one page of a horizontal nested RecyclerView. The outer delegate
 * creates the holder and rebuilds the top row and column items on every bind. The holder's init
 * wires the nested list, its adapter and the scroll listener once. After that, binding only has to
 * push fresh HoldingsItem columns into the shared adapter. The first horizontal scroll by the user
 * reports a text event and hides the swipe hint.
 */
package feature.mutualfunds.ui.newexplore

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cards.SwipeAttacher
import app.common.view.hide
import app.common.view.show
import app.common.view.updateItems
import app.graphs.GraphItemBinder
import app.graphs.HoldingsItem
import app.graphs.HoldingsViewHolder
import app.graphs.TableCell
import app.graphs.TextCallback
import app.mutualfunds.explore.CardNameClickListener
import app.mutualfunds.explore.ShareClickListener
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.FundDetailsTableAnalysisBinding
import feature.mutualfunds.models.funddetails.ConcentrationAnalysisWidget
import app.ui.bindImageUrlWithDefaults
import verifyaccount.VerifyAccountListener
import java.util.LinkedHashMap

class ConcentrationAnalysisViewHolder(
    val binding: FundDetailsTableAnalysisBinding,
    val actionListener: (action: String, id: String) -> Unit,
    val listener: TextCallback?,
    val shareHandler: VerifyAccountListener?,
) : RecyclerView.ViewHolder(binding.rootLayout) {

    /**
     * Built once per holder from the root view's context and reused on every bind to create the
     * top-row caption and cell views.
     */
    val itemRenderer = GraphItemBinder(binding.rootLayout.context)
    /**
     * Only the holdings delegate is registered, keyed by its own key, so the nested list can
     * render HoldingsItem entries and nothing else.
     */
    val adapter = run {
        val delegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
        val holdingsDelegate: ViewTypeDelegate<*, *> = HoldingsViewHolder.HoldingsAdapterDelegate()
        delegates[holdingsDelegate.key] = holdingsDelegate
        DelegatingAdapter(delegates)
    }

    class ConcentrationAnalysisAdapterDelegate(
        private val actionListener: (action: String, id: String) -> Unit,
        private val listener: TextCallback?,
        private val shareHandler: VerifyAccountListener?,
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(ConcentrationAnalysisWidget::class.java) {

        override fun getViewType() = 701

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding =
                FundDetailsTableAnalysisBinding.inflate(LayoutInflater.from(parent.context), parent)
            return ConcentrationAnalysisViewHolder(
                binding,
                actionListener,
                listener,
                shareHandler = shareHandler
            )
        }

        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            item as ConcentrationAnalysisWidget
            val viewHolder = holder as ConcentrationAnalysisViewHolder
            val binding = viewHolder.binding

            binding.titleText.text = item.cardData?.displayName ?: "Concentration Analysis"
            binding.holdingsRadioGroup.hide()

            binding.ivShareIcon.bindImageUrlWithDefaults(item.cardData?.share?.imgUrl)
            binding.ivShareIcon.setOnClickListener(
                ShareClickListener(
                    fragment = viewHolder,
                    widget = item,
                )
            )
            // Column count comes from the first row only: if it has 4 cells, maxItems is 3 and
            // columns 1..3 are paged. A missing first row gives 0, and an empty one gives -1,
            // which the check below skips.
            val maxItems =
                item.cardData?.table?.rows?.firstOrNull()?.holdings?.size?.minus(1) ?: 0

            val holdingsItemList = mutableListOf<HoldingsItem>()

            // The first cell of every row forms the fixed top row; the other columns are paged horizontally.
            val arrayList = arrayListOf<TableCell>()

            item.cardData?.table?.rows?.forEach {
                // apply writes the row title onto the cell object taken from the widget itself, so
                // the bound model is changed in place; rows without a cell at this index are
                // simply left out.
                it.holdings?.getOrNull(0)?.apply {
                    rowTitle = it.title
                }?.let { cell -> arrayList.add(cell) }
            }
            val holdingsItem =
                HoldingsItem(
                    holdings = arrayList,
                    caption = item.cardData?.table?.captions?.getOrNull(0)
                )
            // The holder is recycled across widgets, so old views must be removed or each bind
            // would append another set of cells.
            binding.topRow.removeAllViews()
            binding.topRow.addView(viewHolder.itemRenderer.createCaptionItem(holdingsItem.caption, 164, true))
            holdingsItem.holdings?.forEachIndexed { _, tableCell ->
                binding.topRow.addView(
                    viewHolder.itemRenderer.createTextItem(
                        tableCell,
                        164,
                        true
                    )
                )
            }

            // Caption i pairs with column i; for example, column 2 collects every row's cell 2 and
            // captions[2], while captions[0] already labels the fixed top row.
            if (maxItems >= 1) {
                for (index in 1..maxItems) {
                    val arrayList = arrayListOf<TableCell>()

                    item.cardData?.table?.rows?.forEach {
                        it.holdings?.getOrNull(index)?.apply {
                            rowTitle = it.title
                        }?.let { cell -> arrayList.add(cell) }
                    }
                    val holdingsItem =
                        HoldingsItem(
                            holdings = arrayList,
                            caption = item.cardData?.table?.captions?.getOrNull(index)
                        )
                    holdingsItemList.add(holdingsItem)
                }
            }

            // A copy of the list is handed over, so the adapter does not share the local list.
            viewHolder.adapter.updateItems(holdingsItemList.toMutableList(), null)

            val bottomsheetInfo = item.cardData?.bottomsheetInfo
            // The icon is shown again explicitly because a recycled holder may still have it
            // hidden from an earlier widget.
            if (bottomsheetInfo == null || bottomsheetInfo.isBlank()) {
                binding.ivInfoIcon.hide()
            } else {
                binding.ivInfoIcon.show()
                binding.ivInfoIcon.setOnClickListener(
                    CardNameClickListener(
                        viewHolder,
                        item,
                        bottomsheetInfo
                    )
                )
            }

            binding.seeAll.hide()

        }

        /**
         * Plain equality is used for both identity and contents, so any change to the widget is
         * treated as a different item rather than an in-place update.
         */
        override fun areItemsTheSame(old: Any, new: Any): Boolean {
            old as ConcentrationAnalysisWidget
            new as ConcentrationAnalysisWidget

            return old == new
        }

        override fun areContentsTheSame(old: Any, new: Any): Boolean {
            old as ConcentrationAnalysisWidget
            new as ConcentrationAnalysisWidget

            return old == new
        }


    }

    init {
        val llm = LinearLayoutManager(
            binding.rootLayout.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.infoRecycler.layoutManager = llm
        binding.infoRecycler.adapter = adapter
        SwipeAttacher.attachSwipeListener(binding.infoRecycler)

        binding.infoRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // RecyclerView can call onScrolled with dx 0 after a layout pass; only real
                // horizontal movement reports the event and hides the swipe indicator, and it does
                // so on every such callback.
                if (dx > 0 || dx < 0) {
                    listener?.onText("MF_Conc_Analysis")
                    binding.ivSwipeIndicator.hide()
                }
            }
        })
    }
}
