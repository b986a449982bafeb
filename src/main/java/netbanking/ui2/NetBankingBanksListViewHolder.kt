/*
 * Renders a card that holds a four-column grid of banks and is itself a RecyclerView item.
 * BanksListCardDelegate inflates the card layout and builds the holder. The holder's init wires
 * the inner grid to a DelegatingAdapter with one delegate, the popular-bank delegate, which shares
 * the same NetBankingCtaListener. Each bind pushes the card's banks list into that inner adapter,
 * or hides the whole card when there is nothing to show.
 */
package netbanking.ui2

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cards.EdgePaddingDecoration
import app.common.view.hide
import app.common.view.makeVisible
import app.common.view.setItems
import app.common.view.show
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.binding4.BankListBinding
import `in`.raltanex.R
import feature.payment.model.genericPayment.PopularNetBankingBankCard
import payment.callback.NetBankingCtaListener

class NetBankingBanksListViewHolder(
    itemView: View,
    listener: NetBankingCtaListener
) : RecyclerView.ViewHolder(itemView) {

    val binding = BankListBinding.bind(itemView)
    lateinit var adapter: DelegatingAdapter

    init {
        binding.bankList.apply {
            layoutManager = GridLayoutManager(context, 4)
            // 8dp spacing converted to pixels
            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics
            ).toInt()
            // At density 2.75 the 8dp padding above becomes 22 pixels, and toInt drops any
            // fraction.
            isNestedScrollingEnabled = false
            // Index -1 appends this decoration after any decorations already added.
            addItemDecoration(
                EdgePaddingDecoration(padding, false, false),
                -1
            )
        }
        // Keyed by the delegate's modelClass, and only this one delegate is registered for the
        // grid.
        val delegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
        val delegate = NetBankingPopularViewHolder.NetBankingPopularDelegate(listener)
        delegates[delegate.modelClass] = delegate
        adapter = DelegatingAdapter(delegates)
        binding.bankList.adapter = adapter
    }

    class BanksListCardDelegate(
        val listener: NetBankingCtaListener
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(PopularNetBankingBankCard::class.java) {

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            NetBankingBanksListViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_netbanking_banks_list_card,
                    parent,
                    false
                ),
                listener
            )

        override fun bindViewHolder(payload: Any, holder: RecyclerView.ViewHolder) {
            val card = payload as PopularNetBankingBankCard
            val banks = card.data.banksList
            val binding = (holder as NetBankingBanksListViewHolder).binding
            // A null or empty list hides the whole card, title included. A later bind that has
            // banks shows the card again, because root.show() runs in the other branch.
            if (banks.isNullOrEmpty()) {
                binding.root.hide()
            } else {
                binding.title.text = card.data.heading
                binding.title.makeVisible()
                holder.adapter.setItems(banks, null)
                binding.root.show()
            }
        }

        override val kind: Int = 99

        /**
         * Both checks use full equality, and both arguments must be PopularNetBankingBankCard or
         * the cast throws.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            oldItem as PopularNetBankingBankCard == newItem as PopularNetBankingBankCard

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            oldItem as PopularNetBankingBankCard == newItem as PopularNetBankingBankCard
    }

}
