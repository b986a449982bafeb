/*
 * Adapts a rewards banner entry into a ZeroStateViewHolder for a delegate-based RecyclerView.
 * createViewHolder inflates the image-CTA layout, adds bottom padding and hands the shared
 * MastHeadActionListener to the holder. bindViewHolder passes only the item's banner to the
 * holder's bind. Items are compared by equality for both identity and contents.
 */
package feature.rewards.techstar

import android.view.LayoutInflater
import android.view.ViewGroup
import app.common.format.numberToDp
import app.explore.widgets.ZeroStateViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.model.rewards.MyRewardsAdapterView
import `in`.raltanex.R
import app.miniapp.widgets.MastHeadActionListener

class MyRewardsBannerDelegate(
    val bannerListener: MastHeadActionListener
) : ViewTypeDelegate<MyRewardsAdapterView.MyRewardsBanner, ZeroStateViewHolder>(MyRewardsAdapterView.MyRewardsBanner::class.java) {
    /**
     * setPadding replaces all four paddings from the layout: left, top and right become 0, and
     * bottom becomes 8 converted by numberToDp and truncated to Int.
     */
    override fun createViewHolder(parent: ViewGroup): ZeroStateViewHolder = ZeroStateViewHolder(
        bannerListener,
        LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_mini_app_portfolio_explore_image_cta, parent, false)
            .apply { setPadding(0, 0, 0, 8f.numberToDp(parent.context).toInt()) })

    override fun bindViewHolder(
        item: MyRewardsAdapterView.MyRewardsBanner,
        holder: ZeroStateViewHolder
    ) {
        // Only the banner field reaches the holder; the same listener instance serves every holder
        // this delegate creates.
        holder.bind(
            item.banner,
        )
    }

    override fun areItemsTheSame(
        oldItem: MyRewardsAdapterView.MyRewardsBanner,
        newItem: MyRewardsAdapterView.MyRewardsBanner
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: MyRewardsAdapterView.MyRewardsBanner,
        newItem: MyRewardsAdapterView.MyRewardsBanner
    ): Boolean {
        return oldItem == newItem
    }

    /**
     * This is the fixed view type this delegate reports for banner rows.
     */
    override fun getViewType(): Int = 512
}
