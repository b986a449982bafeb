package app.home.views

import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.customview.CreditCardView

/**
 * The footer maps to cardMaskedTextTv, read from the card's binding on every call.
 */
class CreditCardFooterGetter(private val cardView: CreditCardView) : Function0<MaterialTextView> {
    override fun invoke(): MaterialTextView {
        return CreditCardView.getBindingFrom(cardView).cardMaskedTextTv
    }


}
