/*
 * Shows FundHighLights as a nested list of highlight cards, each drawn by
 * NfoScrollCardViewHolder's delegate. The holder's root view is itself the RecyclerView, so the
 * binding refers to that one view twice. init creates a DelegatingAdapter with that single
 * delegate. bind then attaches the adapter, adds the swipe listener and submits the highlights.
 */
package feature.mutualfunds.ui.newexplore

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding5.DualListBinding
import app.cards.SwipeAttacher
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import feature.mutualfunds.models.funddetails.FundHighLights
import `in`.raltanex.R

class NfoScrollCardsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Both binding and adapter are assigned in init below, which runs after these declarations.
     */
    internal val binding: DualListBinding
    internal val adapter: DelegatingAdapter

    class NfoScrollCardsDelegate : ViewTypeDelegate<FundHighLights, RecyclerView.ViewHolder>(FundHighLights::class.java) {
        override fun viewType(): Int = 409

        override fun areItemsTheSame(oldItem: FundHighLights, newItem: FundHighLights): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: FundHighLights, newItem: FundHighLights): Boolean {
            return oldItem == newItem
        }

        /**
         * Runs on every bind, so the adapter and the swipe listener are set again each time the
         * holder is reused.
         */
        override fun bind(data: FundHighLights, viewHolder: RecyclerView.ViewHolder) {
            val holder = viewHolder as NfoScrollCardsViewHolder
            val recyclerview = holder.binding.secondList
            recyclerview.adapter = holder.adapter
            SwipeAttacher.attachSwipeListener(holder.binding.secondList)
            // When highlights is null nothing is submitted, so the list keeps whatever the adapter
            // already holds.
            data.highlights?.let {
                holder.adapter.submitList(it)
                holder.adapter.notifyDataSetChanged()
            }
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = androidx.activity.s_2.d(parent, "parent", R.layout.nfo_scroll_cards_view, parent, false)
            return NfoScrollCardsViewHolder(view)
        }
    }

    init {
        // The root of nfo_scroll_cards_view must be a RecyclerView for this cast to succeed.
        val recyclerView = view as RecyclerView
        binding = DualListBinding(recyclerView, recyclerView)
        val delegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
        val delegate = NfoScrollCardViewHolder.NfoScrollCardDelegate()
        delegates[delegate.modelClass] = delegate
        adapter = DelegatingAdapter(delegates)
    }
}
