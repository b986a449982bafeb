/*
 * Renders a card that holds a vertical list of banks, or hides the card when there are none. The
 * delegate inflates the card layout and builds a holder whose init sets up the inner RecyclerView
 * with a divider and a DelegatingAdapter. That adapter gets a single PopularBankDelegate row
 * delegate, created with the same listener, so taps on a bank row reach the listener given to this
 * card. On bind, the heading is set and the card's bank list is submitted to that inner adapter.
 */
package payment.netbanking.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cards.DividerDecoration
import app.common.view.hide
import app.common.view.makeVisible
import app.common.view.show
import app.common.view.submitItems
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.binding4.BankListBinding
import feature.payment.model.genericPayment.AllBanksNetBankingBankCard
import `in`.raltanex.R
import payment.callback.NetBankingCtaListener
import androidx.core.content.ContextCompat

class BanksListViewHolder(view: View, listener: NetBankingCtaListener) : RecyclerView.ViewHolder(view) {

    val binding = BankListBinding.bind(view)
    /**
     * Assigned in init, so it is always set before the delegate's bind reads it.
     */
    lateinit var adapter: DelegatingAdapter

    class BanksListDelegate(
        val listener: NetBankingCtaListener
    ) : ViewTypeDelegate<AllBanksNetBankingBankCard, BanksListViewHolder>(AllBanksNetBankingBankCard::class.java) {

        /**
         * Constant view type for this card; the row delegate uses 501.
         */
        override fun getViewType(): Int = 100
        override fun createViewHolder(parent: ViewGroup): BanksListViewHolder {
            val binding = LayoutInflater.from(parent.context).inflate(R.layout.item_netbanking_banks_list_card, parent, false)
            return BanksListViewHolder(binding, listener)
        }
        override fun bind(item: AllBanksNetBankingBankCard, holder: BanksListViewHolder) {
            // Covers both null and empty lists: with banksList = [] the root is hidden and neither
            // the heading nor the inner adapter is touched.
            val shouldHideList = item.data.banksList.isNullOrEmpty()

            with(holder.binding) {
                if(shouldHideList) {
                    root.hide()
                } else {
                    title.text = item.data.heading
                    title.makeVisible()

                    // Reuses the adapter built in init, so rebinding a recycled holder only
                    // replaces the items.
                    holder.adapter.submitItems(item.data.banksList, null)
                    root.show()
                }
            }
        }


        /**
         * Both checks use the same equality, so an unequal new card is always treated as a
         * different item, never as the same item with changed content.
         */
        override fun areItemsTheSame(oldItem: AllBanksNetBankingBankCard, newItem: AllBanksNetBankingBankCard) = oldItem == newItem

        override fun areContentsTheSame(oldItem: AllBanksNetBankingBankCard, newItem: AllBanksNetBankingBankCard) = oldItem == newItem
    }

    init {
        val rvBankList = binding.bankList
        rvBankList.run {
            layoutManager = LinearLayoutManager(context)
            // Turns off nested scrolling so the inner list does not handle scroll gestures
            // separately from the list that contains this card.
            isNestedScrollingEnabled = false
            val dividerDecoration = DividerDecoration(context, false)
            // getDrawable can return null; the divider then keeps whatever drawable it had,
            // because setDrawable is skipped.
            ContextCompat.getDrawable(context, R.drawable.bg_item_payments_options)?.let {
                dividerDecoration.setDrawable(it)
            }
            // An index below zero, such as NO_POSITION, appends the decoration after any existing
            // ones.
            addItemDecoration(dividerDecoration, RecyclerView.NO_POSITION)
        }

        // Delegates keyed by the item class they bind
        val delegates = LinkedHashMap<Any?, ViewTypeDelegate<*, *>>()
        val bankDelegate = PopularBankViewHolder.PopularBankDelegate(listener)
        // The map key is the row delegate's modelClass, and its insertion order is kept by
        // LinkedHashMap.
        delegates[bankDelegate.modelClass] = bankDelegate
        adapter = DelegatingAdapter(delegates)

        rvBankList.adapter = adapter
    }
}
