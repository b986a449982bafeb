package app.bankcards

import android.view.View
import app.common.view.DebouncedClickListener
import feature.payment.ui.neobanktransaction.model.AddBankCard
import app.ui.AppUtils

/**
 * Debounced click listener that opens the deeplink of the [AddBankCard] primary button
 */
class AddBankCardClickListener(val card: AddBankCard,
                               val holder: AddBankCardViewHolder
) : DebouncedClickListener(500) {

    override fun onDebouncedClick(view: View) {
        // Taps inside the 500 debounce window passed to the base class do not reach this call.
        actionRouter(this.card, this.holder)
    }

    /**
     * Route to the Android navlink of the card's primary button, if it has one
     *
     * @param card [AddBankCard]
     * @param holder [AddBankCardViewHolder] whose context opens the link
     */
    private fun actionRouter(card: AddBankCard, holder: AddBankCardViewHolder) {
        // Does nothing when the button, request, navlink or Android link is null. An empty link is
        // still passed on.
        card.button1?.primary?.request?.navlink?.android?.let { link ->
            AppUtils.openDeeplink(holder.itemView.context, link)
        }
    }
}
