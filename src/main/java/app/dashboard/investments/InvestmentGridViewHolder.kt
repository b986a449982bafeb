/*
 * Binds DashboardGridStateItem entries into the item_investments_grid_list layout with its trend
 * area hidden. InvestmentGridDelegate inflates the layout and wraps it in an
 * InvestmentGridViewHolder. On each bind it writes the title and image and installs a fresh click
 * listener. InvestmentTrendViewHolder uses the same layout but shows the trend container, so each
 * holder class sets that visibility once in its init.
 */
package app.dashboard.investments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.format.loadImageUrl
import app.common.view.hide
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.ItemInvestmentsGridListBinding
import `in`.raltanex.R

class InvestmentGridViewHolder(
    view: View,
    val listener: InvestmentActionListener
) : RecyclerView.ViewHolder(view) {
    /**
     * Created once per inflated view; onBindViewHolder reaches every child view through it.
     */
    val binding: ItemInvestmentsGridListBinding = ItemInvestmentsGridListBinding.bind(view)

    init {
        // Runs once at creation and is never undone on bind, so the trend container stays hidden
        // for every reuse of this holder.
        hide(binding.layoutInvestmentGridTrendContainer)
    }

    class InvestmentGridDelegate(
        private val listener: InvestmentActionListener
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(DashboardGridStateItem::class.java) {

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = InvestmentGridViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_investments_grid_list, parent, false),
            listener
        )

        /**
         * Fixed view type id; the trend delegate returns 33 for the same layout.
         */
        override fun holderType(): Int = 34

        /**
         * Both checks use data equality, so they always agree; the casts assume only
         * DashboardGridStateItem values reach this delegate.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val oldDashboardGridStateItem = oldItem as DashboardGridStateItem
            val newDashboardGridStateItem = newItem as DashboardGridStateItem
            return oldDashboardGridStateItem == newDashboardGridStateItem
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val oldDashboardGridStateItem = oldItem as DashboardGridStateItem
            val newDashboardGridStateItem = newItem as DashboardGridStateItem
            return oldDashboardGridStateItem == newDashboardGridStateItem
        }

        override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val dashboardGridStateItem = item as DashboardGridStateItem
            val gridListViewHolder = holder as InvestmentGridViewHolder
            gridListViewHolder.binding.apply {
                tvInvestmentsGridTitle.text = dashboardGridStateItem.title
                ivInvestmentsGridItem.loadImageUrl(
                    imgUrl = dashboardGridStateItem.imageUrl, defaultImage = R.drawable.ind_gold_logo
                )
                // A new listener is set on every bind so taps report the item now bound, not one
                // from an earlier reuse of the holder.
                root.setOnClickListener(
                    DashboardClickListener(
                        dashboardGridStateItem,
                        gridListViewHolder,
                        0
                    )
                )
            }
        }
    }
}
