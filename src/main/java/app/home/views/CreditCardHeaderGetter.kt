/*
 * Supplies the card's cardbankLogoIv image view, read from the card's binding each time it is
 * invoked.
 */
package app.home.views

import androidx.appcompat.widget.AppCompatImageView
import com.raltanex.common.customview.CreditCardView

class CreditCardHeaderGetter(private val cardView: CreditCardView) : Function0<AppCompatImageView> {
    override fun invoke(): AppCompatImageView {
        return CreditCardView.getBindingFrom(cardView).cardbankLogoIv
    }
}
