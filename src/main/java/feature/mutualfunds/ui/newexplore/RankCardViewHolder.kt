/*
 * Builds and fills the list row for an IndRankingCard. RankCardDelegate creates a
 * RankCardViewHolder from the view returned by s_2.d. The holder's constructor resolves the five
 * text views into a FiveLabelBinding once, and that binding is reused on every later bind.
 * bindViewHolder then copies the card's description, display name, rank, fund total and overall
 * score into it.
 */
package feature.mutualfunds.ui.newexplore

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding5.FiveLabelBinding
import app.share.delegate.ViewTypeDelegate
import feature.mutualfunds.models.funddetails.IndRankingCard
import `in`.raltanex.R
import app.common.view.show
import androidx.viewbinding.ViewBindings

class RankCardViewHolder(root: View) : RecyclerView.ViewHolder(root) {

    // Looks up every child view; a missing one fails with its resource name.
    val binding: FiveLabelBinding = run {
        // id always holds the view being looked up at that moment, so a null result falls out of
        // the nested checks with that id still set. For example, if rank is absent, the error
        // names R.id.rank and title and totalFunds are never checked.
        var id = R.id.category
        val category = ViewBindings.findChildViewById(root, R.id.category) as AppCompatTextView?
        if (category != null) {
            id = R.id.description
            val description = ViewBindings.findChildViewById(root, R.id.description) as AppCompatTextView?
            if (description != null) {
                id = R.id.rank
                val rank = ViewBindings.findChildViewById(root, R.id.rank) as AppCompatTextView?
                if (rank != null) {
                    id = R.id.title
                    val title = ViewBindings.findChildViewById(root, R.id.title) as AppCompatTextView?
                    if (title != null) {
                        id = R.id.totalFunds
                        val totalFunds = ViewBindings.findChildViewById(root, R.id.totalFunds) as AppCompatTextView?
                        if (totalFunds != null) {
                            return@run FiveLabelBinding(
                                root as ConstraintLayout, category, description, rank, title, totalFunds
                            )
                        }
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Registered for IndRankingCard items. bindViewHolder casts both the item and the holder
     * without checking, so it expects only holders made by this delegate's createViewHolder.
     */
    class RankCardDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(IndRankingCard::class.java) {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = androidx.activity.s_2.d(parent, "parent", R.layout.item_ind_ranking_rank_card, parent, false)
            return (RankCardViewHolder(view!!))
        }

        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val data = (item as IndRankingCard)
            val Holder = (holder as RankCardViewHolder)
            Holder.binding.let {
                it.labelTwo.text = data.description
                it.labelFour.show()
                it.labelFour.text = data.displayName
                // A null rank gives null text, which leaves the view empty instead of keeping a
                // recycled holder's old rank.
                it.labelThree.text = data.rank?.toString()
                it.labelFive.text =
                    (Holder.itemView.context.getString(R.string.fmt_denomenator, data.totalFunds?.toString()))
                it.labelOne.text = data.overAllScore
            }
        }

        override fun getViewType(): Int {
            return 413
        }
        
        /**
         * Identity and content are both judged by equals alone, so for any pair the two checks
         * always give the same answer.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

    }
}
