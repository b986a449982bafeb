/*
 * Supplies the card's cardHolderNameTv text view, fetched from the card's binding on every
 * invocation rather than cached.
 */
package app.home.views

import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.customview.CreditCardView

class CreditCardSecondaryGetter(private val cardView: CreditCardView) : Function0<MaterialTextView> {

    override fun invoke(): MaterialTextView {
        return CreditCardView.getBindingFrom(cardView).cardHolderNameTv
    }
}
