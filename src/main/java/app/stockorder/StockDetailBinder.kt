/*
 * Fills the stock header of the order screen from a stock detail model: avatar image with border
 * colour, name, price, price change, subtitle and a price logo. It also stores the current price
 * as a string on the activity's view model.
 */
package app.stockorder

import `in`.raltanex.R
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding4.PortfolioDetailBinding
import app.ui.loadImage
import app.common.format.parseColorOrDefault
import app.common.format.getColorCompat
import app.common.format.loadImageUrl
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.applyToTickerTextView
import feature.stocks.models.response.StockDetailNew
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew

class StockDetailBinder(
    private val binding: PortfolioDetailBinding,
    private val activity: StockOrderActivityNew,
    private val state: StockOrderPageUiData2
) : (ConstraintLayout, StockDetailNew) -> Unit {

    override fun invoke(layout: ConstraintLayout, sdn: StockDetailNew) {
        val iconOutlineColor = sdn.iconOutlineColor
        // The border colour is set in the callback passed to loadImage, with the white resource
        // colour as the default.
        binding.avatarImage.loadImage(sdn.icon) {
            binding.avatarImage.borderColor = parseColorOrDefault(
                activity.getColorCompat(R.color.indcolors_ind_white),
                iconOutlineColor
            )
        }

        sdn.name.applyToTextView(binding.stockName)

        activity.binding.changeIc.loadImageUrl(state.priceLogo)
        sdn.price?.title.applyToTickerTextView(binding.stockPrice)
        // If the price or its value is null, Kotlin's toString on null stores the text "null"
        // here, not a null value.
        activity.viewModel.lastPrice = sdn.price?.value.toString()

        sdn.priceChange.applyToTickerTextView(binding.stockPriceChange)
        sdn.subtitle.applyToTextView(binding.stockDetailSubtitle)
    }
}
