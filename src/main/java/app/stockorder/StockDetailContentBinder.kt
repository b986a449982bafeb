/*
 * Fills the order form header from a StockDetail and records the price on the view model. invoke
 * writes mostly into the given FormScreenBinding. It also writes into the activity's own binding
 * for the price logo and sets viewedPrice on the activity's view model.
 */
package app.stockorder

import androidx.constraintlayout.widget.ConstraintLayout
import app.binding4.FormScreenBinding
import app.common.format.getColorCompat
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import app.ui.loadImage
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.applyToTickerTextView
import feature.stocks.models.response.StockDetail
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivity
import `in`.raltanex.R

/**
 * Renders the stock header: icon, name, price, price change and subtitle.
 */
internal class StockDetailContentBinder(
    private val binding: FormScreenBinding,
    private val uiState: StockOrderPageUiData,
    private val activity: StockOrderActivity
) : (ConstraintLayout, StockDetail) -> Unit {
    override fun invoke(container: ConstraintLayout, stockDetail: StockDetail) {
        val iconOutlineColor = stockDetail.iconOutlineColor
        // The border color is set in the image-load callback. It comes from iconOutlineColor
        // through parseColorOrDefault, with the white color resource as the default.
        binding.avatarImage.loadImage(
            stockDetail.icon,
            viewWithCallback = {
                binding.avatarImage.borderColor = parseColorOrDefault(
                    activity.getColorCompat(R.color.indcolors_ind_white),
                    iconOutlineColor
                )
            }
        )
        stockDetail.name.applyToTextView(binding.stockName)

        // The logo comes from uiState, not from stockDetail. When priceLogo is null, changeIc
        // keeps whatever image it already had.
        uiState.priceLogo?.let { logo ->
            val initialPositionStart = StockOrderActivity.Companion.initialPosition
            activity.binding.changeIc.loadImageUrl(logo)
        }

        stockDetail.price?.title.applyToTickerTextView(binding.stockPrice)
        val initialPositionStart1 = StockOrderActivity.Companion.initialPosition
        // Calling toString on a nullable value gives the text "null" when price or value is null,
        // so viewedPrice is always a non-null string.
        activity.viewModel.viewedPrice = stockDetail.price?.value.toString()
        stockDetail.priceChange.applyToTickerTextView(binding.stockPriceChange)
        stockDetail.subtitle.applyToTextView(binding.stockDetailSubtitle)
    }
}
