/*
 * Supplies the card's bgImage animation view, reading it from the card's binding anew on each
 * invocation.
 */
package app.home.views

import com.airbnb.lottie.LottieAnimationView
import com.raltanex.common.customview.CreditCardView

class CreditCardBgImageGetter(private val cardView: CreditCardView) : Function0<LottieAnimationView> {
    override fun invoke(): LottieAnimationView {
        return CreditCardView.getBindingFrom(cardView).bgImage
    }
}
