/*
 * Binds DashboardInvestment entries into the shared grid layout with the trend container visible.
 * InvestmentTrendDelegate inflates the view and wraps it in a holder. Each bind sets the title,
 * subtitle, empty and tag images, the main image and the click listener. The trend image starts
 * hidden, and only TrendImageLoadCallback reveals it after the trend image loads, so on a fresh
 * holder a failed or missing load leaves it hidden.
 */
package app.dashboard.investments

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.format.loadImageUrl
import app.common.view.hide
import app.common.view.show
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.ItemInvestmentsGridListBinding
import app.ui.bindImageUrlWithDefaults
import com.raltanex.common.model.applyToTextView
import `in`.raltanex.R

class InvestmentTrendViewHolder(
    view: View,
    val listener: InvestmentActionListener?
) : RecyclerView.ViewHolder(view) {
    val binding: ItemInvestmentsGridListBinding = ItemInvestmentsGridListBinding.bind(view)

    /**
     * The trend container is shown for all trend tiles, while the trend image waits for a
     * successful load.
     */
    init {
        show(binding.layoutInvestmentGridTrendContainer)
        hide(binding.ivInvestmentsGridTrend)
    }

    class InvestmentTrendDelegate(
        private val listener: InvestmentActionListener?
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(DashboardInvestment::class.java) {

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return InvestmentTrendViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_investments_grid_list, parent, false),
                listener
            )
        }

        /**
         * Both checks use equality, so they always agree; the casts assume only
         * DashboardInvestment values are passed.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val oldTrendItem = oldItem as DashboardInvestment
            val newTrendItem = newItem as DashboardInvestment
            return oldTrendItem == newTrendItem
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val oldTrendItem = oldItem as DashboardInvestment
            val newTrendItem = newItem as DashboardInvestment
            return oldTrendItem == newTrendItem
        }

        override fun holderType() = 33

        override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val dashboardInvestmentsItem = item as DashboardInvestment
            val dashboardInvestmentsViewHolder = holder as InvestmentTrendViewHolder
            dashboardInvestmentsViewHolder.binding.apply {
                // When updatedTitle is present it styles the title view itself; when it is null
                // the plain title string is set.
                dashboardInvestmentsItem.updatedTitle?.applyToTextView(tvInvestmentsGridTitle)
                    ?: run {
                        tvInvestmentsGridTitle.text = dashboardInvestmentsItem.title
                    }
                // A null, empty or whitespace-only subtitle hides the subtitle row together with
                // the trend image.
                if (dashboardInvestmentsItem.subtitle.isNullOrBlank()) {
                    hide(tvInvestmentsGridSubtitle)
                    hide(ivInvestmentsGridTrend)
                } else {
                    tvInvestmentsGridSubtitle.text = dashboardInvestmentsItem.subtitle
                    show(tvInvestmentsGridSubtitle)
                }
                ivInvestmentsGridEmpty.bindImageUrlWithDefaults(url = dashboardInvestmentsItem.emptyImage)
                // The loader hands the loaded Drawable to onSuccess.
                ivInvestmentsGridTrend.loadImageUrl(
                    imgUrl = dashboardInvestmentsItem.trendImageUrl,
                    onSuccess = { TrendImageLoadCallback(this)(it as Drawable) }
                )
                newTag.bindImageUrlWithDefaults(dashboardInvestmentsItem.tagImage)
                // A showTag of null counts as false, so the tag is hidden unless the flag is
                // exactly true.
                if (dashboardInvestmentsItem.showTag != true) hide(newTag)
                // updatedImageUrl takes precedence over imageUrl; only when it is null is the
                // plain image loaded with the logo fallback.
                dashboardInvestmentsItem.updatedImageUrl?.let { updatedImageUrl ->
                    ivInvestmentsGridItem.bindImageUrlWithDefaults(url = updatedImageUrl)
                } ?: run {
                    // loadImageUrl's tag is the image shown when the load fails.
                    ivInvestmentsGridItem.loadImageUrl(
                        imgUrl = dashboardInvestmentsItem.imageUrl,
                        tag = R.drawable.ind_gold_logo,
                    )
                }
                // Rebuilt on every bind so the listener captures the item now bound; the position
                // is read later, at tap time.
                root.setOnClickListener(
                    InvestmentItemClickListener(
                        dashboardInvestmentsViewHolder,
                        dashboardInvestmentsItem
                    )
                )
            }
        }
    }
}
