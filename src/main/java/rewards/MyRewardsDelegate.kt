/*
 * Turns each MyRewardsList item into a reward card sized to 45% of the screen width. The delegate
 * passes its click callbacks on to TechStarRewardViewHolder, which does the binding.
 */
package rewards

import android.view.LayoutInflater
import android.view.ViewGroup
import app.share.delegate.ViewTypeDelegate
import app.widgets.profile.R
import app.common.format.screenWidth
import com.raltanex.common.model.rewards.MyRewardsAdapterView.MyRewardsList

class MyRewardsDelegate(
    private val itemClicked: (String) -> Unit,
    private val itemPositionClicked: ((Int) -> Unit)? = null
) : ViewTypeDelegate<MyRewardsList, TechStarRewardViewHolder>(MyRewardsList::class.java) {

    override fun getViewType(): Int = 1002

    /**
     * Cards match by cardId, so a card whose data changed under the same id is updated in place
     * rather than replaced.
     */
    override fun areItemsTheSame(oldItem: MyRewardsList, newItem: MyRewardsList): Boolean {
        return oldItem.data.cardId == newItem.data.cardId
    }

    override fun areContentsTheSame(oldItem: MyRewardsList, newItem: MyRewardsList): Boolean {
        return oldItem == newItem
    }

    override fun createViewHolder(parent: ViewGroup): TechStarRewardViewHolder {
        // Inflating against the parent with attach set to false gives the card non-null layout
        // params from the parent. Only their width is overridden; on a 1080px-wide screen, for
        // example, the width becomes 486px.
        return TechStarRewardViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_tech_star_my_rewards, parent, false).apply {
                // Each card takes 45% of the screen width
                layoutParams = layoutParams.also { it.width = (screenWidth(parent.context) * 0.45).toInt() }
            },
            parent.context,
            itemClicked,
            itemPositionClicked
        )
    }

    override fun bindViewHolder(item: MyRewardsList, holder: TechStarRewardViewHolder) = holder.bind(item)
}
