/*
 * Shows action cards in a RecyclerView through a view-type delegate and reports card clicks. The
 * nested delegate builds a holder by looking up each required child view, and it binds by storing
 * the item on the holder and passing an ActionCardBinder to the card's setContent. The holder
 * sends debounced card clicks to the listener with the item stored by the latest bind. Clicks
 * before any bind report null.
 */
package app.jallelio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.investments.model.ActionCardsItem
import app.common.view.DebouncedClickListener
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.HorizontalCardItemBinding
import app.ui.setContent
import app.viewutil.ViewFinder
import `in`.raltanex.R

class ActionCardViewHolder(
    val binding: HorizontalCardItemBinding,
    private val listener: ActionCardListener?
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Written by the delegate's bind, which can reach this private field because the delegate is
     * nested in this class.
     */
    private var item: ActionCardsItem? = null

    init {
        // Clicks within 500 ms of each other are ignored
        binding.card.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                onClicked()
            }
        })
    }

    private fun onClicked() {
        // With no listener, a click does nothing.
        listener?.onActionCardClick(item)
    }

    class ActionCardAdapterDelegate(
        private val listener: ActionCardListener?
    ) : ViewTypeDelegate<ActionCardsItem, ActionCardViewHolder>(ActionCardsItem::class.java) {
        override fun getViewType() = 1014

        /**
         * Both checks use full equality, so an item whose fields change counts as a different
         * item, not as an updated one.
         */
        override fun areItemsTheSame(oldItem: ActionCardsItem, newItem: ActionCardsItem) = oldItem == newItem
        override fun areContentsTheSame(oldItem: ActionCardsItem, newItem: ActionCardsItem) = oldItem == newItem

        override fun createViewHolder(parent: ViewGroup): ActionCardViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_inv_portfolio_horizontal_card_item, parent, false)
            // Look up every child view; the id of the first one missing is reported
            var missingId = R.id.barrier
            if (ViewFinder.findChildViewById(view, R.id.barrier) as Barrier? != null) {
                missingId = R.id.card
                val card = ViewFinder.findChildViewById(view, R.id.card) as ConstraintLayout?
                if (card != null) {
                    // Each lookup first records its own id, so the error names the first view that
                    // is absent. For example, if barrier and card are found but iconEndIv is not,
                    // missingId stays iconEndIv.
                    missingId = R.id.iconEndIv
                    val iconEndIv = ViewFinder.findChildViewById(view, R.id.iconEndIv) as ImageView?
                    if (iconEndIv != null) {
                        missingId = R.id.iconIv
                        val iconIv = ViewFinder.findChildViewById(view, R.id.iconIv) as ImageView?
                        if (iconIv != null) {
                            missingId = R.id.subvalueTv
                            val subvalueTv = ViewFinder.findChildViewById(view, R.id.subvalueTv) as MaterialTextView?
                            if (subvalueTv != null) {
                                missingId = R.id.valueTextTv
                                val valueTextTv =
                                    ViewFinder.findChildViewById(view, R.id.valueTextTv) as MaterialTextView?
                                if (valueTextTv != null) {
                                    missingId = R.id.valueTv
                                    val valueTv = ViewFinder.findChildViewById(view, R.id.valueTv) as MaterialTextView?
                                    if (valueTv != null) {
                                        // The root is cast to MaterialCardView; if the root is
                                        // another type, this cast throws instead of the
                                        // missing-view error.
                                        val binding = HorizontalCardItemBinding(
                                            view as MaterialCardView, card, iconEndIv, iconIv, subvalueTv,
                                            valueTextTv, valueTv
                                        )
                                        return ActionCardViewHolder(binding, listener)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This line is reached only when one of the lookups above returned null.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        override fun bind(
            item: ActionCardsItem,
            holder: ActionCardViewHolder
        ) {
            // The item is stored before setContent, so after a rebind, clicks report the new item.
            holder.item = item
            holder.binding.apply {
                // `this` is the holder's binding, which the binder receives along with the holder.
                card.setContent(item, ActionCardBinder(item, holder, this))
            }
        }
    }
}
