/*
 * Fills the portfolio detail header from a StockDetailNew. The avatar with its outline border, the
 * name, price, price change and subtitle go into the given binding. The page data's price logo
 * goes into the activity's binding, and the shown price goes into the activity's view model.
 */
package app.stockorder

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding4.PortfolioDetailBinding
import app.common.format.loadImageUrl
import app.ui.loadImage
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.applyToTickerTextView
import feature.stocks.models.response.StockDetailNew
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew

class StockDetailNewContentLambda(
    private val binding: PortfolioDetailBinding,
    private val activity: StockOrderActivityNew,
    private val stockDetailData: StockOrderPageUiData2,
) : Function2<ConstraintLayout, StockDetailNew, Unit> {

    override fun invoke(p1: ConstraintLayout, stockDetail: StockDetailNew) {
        val colors = stockDetail.iconOutlineColor
        val activity = activity
        // The binder is built once per call from the outline colors. It is applied in loadImage's
        // callback only when the icon is non-null.
        val borderColorBinder = StockOrderNewBorderBinder(activity, colors)
        binding.avatarImage.loadImage(
            stockDetail.icon,
            viewWithCallback = { stockDetail.icon?.let { borderColorBinder(binding.avatarImage, it) } }
        )
        val data = stockDetail.name
        val textView: TextView = binding.stockName
        data.applyToTextView(textView)
        stockDetailData.priceLogo?.let { image ->
            activity.binding.changeIc.loadImageUrl(image)
        }
        stockDetail.price?.title.applyToTickerTextView(binding.stockPrice)
        // When price is null, this stores the text "null".
        activity.viewModel.viewedPrice = stockDetail.price?.value.toString()
        stockDetail.priceChange.applyToTickerTextView(binding.stockPriceChange)
        stockDetail.subtitle.applyToTextView(binding.stockDetailSubtitle)
    }
}
