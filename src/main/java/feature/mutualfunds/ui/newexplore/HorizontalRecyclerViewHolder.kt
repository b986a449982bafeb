/*
 * Shows a RankingCardsList as a horizontally scrolling row of cards inside the outer list. Each
 * holder builds its own DelegatingAdapter with rank-card and ranking-performance delegates. The
 * ranking-performance delegate receives the callback that HorizontalRecyclerDelegate passes in
 * when it creates the holder. On each bind the delegate attaches that inner adapter and a swipe
 * listener to the cards RecyclerView, submits the event's cards, and then ties the page indicator
 * to the recycler.
 */
package feature.mutualfunds.ui.newexplore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding5.CardsBinding
import app.cards.attachSwipeListener
import app.mutualfunds.explore.ExploreTitleLambda
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R

class HorizontalRecyclerViewHolder(view: View, val callback:(String?) -> Unit) : RecyclerView.ViewHolder(view) {
    val binding = CardsBinding.bind(view)
    val adapter: DelegatingAdapter
    init {
        // Keyed by each delegate's item class; two delegates with the same class would leave only
        // the later one.
        val delegates = mutableMapOf<Class<*>, ViewTypeDelegate<*, *>>()
        val rankCardDelegate = RankCardViewHolder.RankCardDelegate()
        val rankingPerformanceDelegate = RankingPerformanceViewHolder.RankingPerformanceDelegate(callback)
        delegates[rankCardDelegate.itemClass] = rankCardDelegate
        delegates[rankingPerformanceDelegate.itemClass] = rankingPerformanceDelegate

        // Built once per holder and reused by every bind.
        adapter = DelegatingAdapter(delegates)
    }

    class HorizontalRecyclerDelegate(callback: ExploreTitleLambda) :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(CaldaRioTabViewModel.CaldaRioEvent.RankingCardsList::class.java) {
        /**
         * Handed to every holder this delegate creates and from there to
         * RankingPerformanceDelegate, the only inner delegate that takes it.
         */
        val callback: (String?) -> Unit = callback

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

        /**
         * Every bind submits the bound RankingCardsList's cards to the inner adapter; a null list
         * clears it.
         */
        override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
            val binding = (holder as HorizontalRecyclerViewHolder).binding
            // Set again on every bind, so the recycler always shows this holder's adapter.
            binding.cardsRecycler.adapter = holder.adapter

            binding.cardsRecycler.attachSwipeListener()

            holder.adapter.submitList((item as CaldaRioTabViewModel.CaldaRioEvent.RankingCardsList).list)
            binding.cardsIndicator.attachToRecyclerView(binding.cardsRecycler)
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_horizontal_recycler, parent, false)
            return HorizontalRecyclerViewHolder(view, callback)
        }

        /**
         * View type 414 keeps this row apart from CommissionFreeDelegate's 416.
         */
        override fun viewType() = 414
    }
}
