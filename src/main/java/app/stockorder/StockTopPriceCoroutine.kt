/*
 * Fills the top price area of the order screen from a StockDetailNew: the name, the icon, a price
 * ticker and a price-change ticker, plus a change icon taken from the page UI data. The two nested
 * binders are passed to setContent, and each one sets a ticker's text and color. The price binder
 * also records the price value on the activity's view model, so topPrice is written whenever the
 * price ticker is bound.
 */
package app.stockorder

import app.binding4.PortfolioDetailBinding
import app.common.format.getColorCompat
import app.common.format.parseColorOrDefault
import app.ui.bindImageUrlWithDefaults
import app.ui.setContent
import com.raltanex.common.customview.IndTickerView
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToTextView
import feature.stocks.models.response.StockDetailNew
import feature.stocks.models.response.StockDetailPriceNew
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew
import `in`.raltanex.R

class StockTopPriceCoroutine(private val stockDetail: StockDetailNew, private val binding: PortfolioDetailBinding, private val activity: StockOrderActivityNew, private val detailData: StockOrderPageUiDataNew) {
    fun run() {
        binding.let { binding ->
            stockDetail.let {stockDetailNew ->
                stockDetailNew.name.applyToTextView(binding.stockNameTop)
                binding.stockIconTop.bindImageUrlWithDefaults(stockDetailNew.icon)
                binding.fourthTicker.setContent(stockDetailNew.price, PriceTickerBinder(activity))
                binding.thirdTicker.setContent(stockDetailNew.priceChange, PriceChangeTickerBinder(activity))
                // The flag is always false after a run; the check only skips a write that would
                // not change it.
                if(activity.isActive){
                    activity.isActive = false
                }
                // This icon goes through the activity's own binding, not the binding passed in.
                activity.binding.changeIcTop.bindImageUrlWithDefaults(ImageUrl(detailData.priceLogo))
            }
        }
    }

    class PriceTickerBinder(private val activity: StockOrderActivityNew) : (IndTickerView, StockDetailPriceNew) -> Unit {
        override fun invoke(view: IndTickerView, stockDetailPrice: StockDetailPriceNew) {
            with(view) {
                setText(stockDetailPrice.title?.text)
                setTextColor(
                    parseColorOrDefault(
                        activity.getColorCompat(R.color.indcolors_ind_black),
                        stockDetailPrice.title?.color
                    )
                )
                // The string template turns a null value into the text "null", not an empty
                // string.
                activity.viewModel.topPrice = "${stockDetailPrice.value}"
            }
        }
    }

    /**
     * Works like the price binder but has no view model side effect.
     */
    class PriceChangeTickerBinder(private val activity: StockOrderActivityNew) : (IndTickerView, IndTextData) -> Unit {
        override fun invoke(view: IndTickerView, indTextData: IndTextData) {
            with(view) {
                setText(indTextData.text)
                setTextColor(
                    parseColorOrDefault(
                        activity.getColorCompat(R.color.indcolors_ind_black),
                        indTextData.color
                    )
                )
            }
        }
    }
}
