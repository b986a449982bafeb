/*
 * Shows an IndexCardsWidget's cards in a RecyclerView that StockIndexCardDelegate builds in code.
 * Each bind submits the config's list to innerAdapter. The first bind that finds innerAdapter null
 * sets exploreMode and then hands the holder to ExploreRecyclerInitializer.
 */
package app.explore.widgets

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.miniapp.widgets.MastHeadActionListener
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.RecyclerContainerBinding
import com.raltanex.common.indwidget.ralvitia.model.IndexCardsWidget
import com.raltanex.common.indwidget.ralvitia.viewholders.exploreviewholder.ExploreRecyclerInitializer

/**
 * Shows the index cards of an IndexCardsWidget in one horizontally scrolling row. The
 * row is set up by ExploreRecyclerInitializer on the first bind, in the compact (explore) form when
 * the config's data is of the explore type.
 */
class StockIndexCardViewHolder(
    val binding: RecyclerContainerBinding,
    val callback: MastHeadActionListener?,
    val lifecycleOwner: Lifecycle?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set only while innerAdapter is null. Later binds keep the first value even if a newer
     * config's data changes type.
     */
    var exploreMode: Boolean = false
        private set

    /**
     * Null means not yet set up. If the initializer leaves it null, every bind runs the
     * initializer again and no list is submitted.
     */
    var innerAdapter: DelegatingAdapter? = null

    fun bind(config: IndexCardsWidget) {
        if (innerAdapter == null) {
            exploreMode = config.data?.isExploreType == true
            ExploreRecyclerInitializer(this).invoke()
        }
        // A null data or list submits an empty list, which clears the row.
        innerAdapter?.submitList(config.data?.list.orEmpty())
    }

    class StockIndexCardDelegate(
        private val listener: MastHeadActionListener?,
        private val lifecycle: Lifecycle?
    ) : ViewTypeDelegate<IndexCardsWidget, StockIndexCardViewHolder>(IndexCardsWidget::class.java) {

        /**
         * Two configs with the same type count as one item, whatever their lists hold.
         */
        override fun areItemsTheSame(oldItem: IndexCardsWidget, newItem: IndexCardsWidget): Boolean =
            oldItem.type == newItem.type

        /**
         * Uses IndexCardsWidget's equals, so any difference it detects rebinds the row.
         */
        override fun areContentsTheSame(oldItem: IndexCardsWidget, newItem: IndexCardsWidget): Boolean =
            oldItem == newItem

        override fun viewType(): Int = WidgetType.STOCKS_INDEX_CARD_WIDGET.typeInt

        /**
         * Builds the views in code: a vertical LinearLayout, full width with wrapping height,
         * holds the RecyclerView at the same size. RecyclerContainerBinding pairs the two.
         */
        override fun onCreateViewHolder(parent: ViewGroup): StockIndexCardViewHolder {
            val recyclerView = RecyclerView(parent.context)
            val root = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(recyclerView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            }
            return StockIndexCardViewHolder(RecyclerContainerBinding(root, recyclerView), listener, lifecycle)
        }

        /**
         * Every bind goes through holder.bind, so the inner list is set up on the holder's first
         * bind rather than per item.
         */
        override fun onBindViewHolder(item: IndexCardsWidget, holder: StockIndexCardViewHolder) = holder.bind(item)
    }
}
