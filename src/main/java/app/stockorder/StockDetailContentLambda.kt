/*
 * Fills the stock order form header from a StockDetail. The avatar with its outline border, the
 * name, price, price change and subtitle go into the form binding. The price logo from the page
 * data goes into the activity's own binding, and the shown price is recorded on the activity's
 * view model.
 */
package app.stockorder

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding4.FormScreenBinding
import app.common.format.loadImageUrl
import app.ui.loadImage
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.applyToTickerTextView
import feature.stocks.models.response.StockDetail
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivity

class StockDetailContentLambda(
    private val binding: FormScreenBinding,
    private val stockDetailData: StockOrderPageUiData,
    private val activity: StockOrderActivity
) : Function2<ConstraintLayout, StockDetail, Unit> {

    override fun invoke(p1: ConstraintLayout, stockDetail: StockDetail) {
        val colors = stockDetail.iconOutlineColor
        val activity = activity
        // The border binder runs only from loadImage's callback, and only when the icon is
        // non-null.
        binding.avatarImage.loadImage(
            stockDetail.icon,
            viewWithCallback = { stockDetail.icon?.let { StockOrderBorderBinder(activity, colors)(binding.avatarImage, it) } }
        )
        val data = stockDetail.name
        val textView: TextView = binding.stockName
        data.applyToTextView(textView)
        stockDetailData.priceLogo?.let { image ->
            activity.binding.changeIc.loadImageUrl(image)
        }
        stockDetail.price?.title.applyToTickerTextView(binding.stockPrice)
        // A null price stores the string "null" here, because toString is called on a nullable
        // value.
        activity.viewModel.viewedPrice = stockDetail.price?.value.toString()
        stockDetail.priceChange.applyToTickerTextView(binding.stockPriceChange)
        stockDetail.subtitle.applyToTextView(binding.stockDetailSubtitle)
    }
}
