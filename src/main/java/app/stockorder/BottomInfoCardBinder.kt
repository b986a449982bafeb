/*
 * Binds a bottom info card model onto a card view: the background comes from the card's bgColor,
 * the left image from its icon and the message goes into bottomInfoCard. As a two-argument
 * function it can be passed wherever a (ConstraintLayout, StockOrderBottomInfoCardNew) -> Unit is
 * expected.
 */
package app.stockorder

import androidx.constraintlayout.widget.ConstraintLayout
import app.binding4.PortfolioDetailBinding
import app.common.format.getColorCompat
import app.common.format.parseColorOrDefault
import app.ui.loadImage
import app.ui.setTextFromCommon
import feature.stocks.models.response.StockOrderBottomInfoCardNew
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew
import `in`.raltanex.R
import kotlin.jvm.internal.Lambda

class BottomInfoCardBinder(
    private val binding: PortfolioDetailBinding,
    private val activity: StockOrderActivityNew
) : Lambda<Unit>(2), Function2<ConstraintLayout, StockOrderBottomInfoCardNew, Unit> {

    override fun invoke(
        view: ConstraintLayout,
        orderBottomInfoCardNew: StockOrderBottomInfoCardNew
    ) {
        // Only the background is set on the passed view; the grey resource is given to
        // parseColorOrDefault along with the card's bgColor.
        view.setBackgroundColor(
            parseColorOrDefault(
                activity.getColorCompat(
                    R.color.indcolors_grey_bg
                ),
                orderBottomInfoCardNew.bgColor
            )
        )
        // Image and text go into the held binding's views, not into the passed view.
        binding.leftImage.loadImage(orderBottomInfoCardNew.icon)
        binding.bottomInfoCard.setTextFromCommon(
            orderBottomInfoCardNew.message,
            R.color.indcolors_ind_black,
            true
        )
    }
}
