/*
 * Binds a bottom info card onto a form screen: the passed root gets the card's background colour,
 * and the binding's close icon and message text are filled from the card. Callers invoke it as a
 * function with the root and the card.
 */
package app.stockorder

import androidx.constraintlayout.widget.ConstraintLayout
import app.binding4.FormScreenBinding
import `in`.raltanex.R
import feature.stocks.models.response.StockOrderBottomInfoCard
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivity
import app.ui.loadImage
import app.ui.setTextFromCommon

internal class BottomInfoCardBinder2(private val binding: FormScreenBinding, private val activity: StockOrderActivity)
    : (ConstraintLayout, StockOrderBottomInfoCard) -> Unit{
    override fun invoke(root: ConstraintLayout, card: StockOrderBottomInfoCard) {
        // The card's bgColor is parsed with the theme grey as the fallback, so a missing or
        // unparseable colour still gives the root a background.
        root.setBackgroundColor(
            app.common.format.parseColorOrDefault(
                amountutils.getColorCompat(
                    activity,
                    R.color.indcolors_grey_bg
                ), card.bgColor
            )
        )

        binding.apply {
            closeIcon.loadImage(card.icon)
            // Message text falls back to black when the card gives no colour.
            bottomInfoCard.setTextFromCommon(card.message, R.color.indcolors_ind_black, true)
        }
    }
}
