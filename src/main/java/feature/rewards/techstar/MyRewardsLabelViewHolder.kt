/*
 * Shows a heading row in the rewards list. The delegate claims MyRewardsLabels items, inflates the
 * heading layout and binds the label text into a single TextView that fills both slots of an
 * AltTextPairBinding.
 */
package feature.rewards.techstar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding2.AltTextPairBinding
import app.common.view.show
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.model.rewards.MyRewardsAdapterView
import `in`.raltanex.R

class MyRewardsLabelViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The inflated root must itself be a TextView, or this cast throws; both binding slots refer
     * to that same view.
     */
    val binding = (view as TextView).let { AltTextPairBinding(it, it) }

    class MyRewardsLabelDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(MyRewardsAdapterView.MyRewardsLabels::class.java){
        override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
            val labels = item as MyRewardsAdapterView.MyRewardsLabels
            val viewHolder = holder as MyRewardsLabelViewHolder
            viewHolder.binding.subText.text = labels.label
            // Alpha runs from 0 to 255, so 25 leaves the background about 10% opaque.
            viewHolder.binding.subText.background.alpha = 25
            viewHolder.binding.subText.show()
        }

        /**
         * This id must differ from the other delegates' ids; the holding delegate uses 3.
         */
        override fun viewType() = 2

        override fun createViewHolder(parent: ViewGroup) = MyRewardsLabelViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_tech_star_my_rewards_heading,
                parent,
                false
            )
        )

        override fun areItemsTheSame(oldItem: Any, newItem: Any) =
            oldItem==newItem

        /**
         * Returning false makes every matched label rebind on each list update.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any)=
            false

    }
}
