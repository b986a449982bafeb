/*
 * Renders the stock detail footer card. It paints the container with footerData's bgColor, and
 * parseColorOrDefault falls back to the white color resource. It then binds the footer buttons
 * into the owning fragment's footerAdapter.
 */
package app.stockorder

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.common.format.parseColorOrDefault
import app.common.view.bindItems
import com.raltanex.common.indwidget.indstocks.IndStocksDetailFooterCardData
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailFragment
import `in`.raltanex.R

class FooterCardContentRenderer(
    private val footerData: IndStocksDetailFooterCardData,
    private val owner: StockDetailFragment
) : (ConstraintLayout, IndStocksDetailFooterCardData) -> Unit {
    override fun invoke(
        view: ConstraintLayout,
        data: IndStocksDetailFooterCardData
    ) {
        val colorCode = footerData.bgColor
        view.setBackgroundColor(
            parseColorOrDefault(
                ContextCompat.getColor(view.context, R.color.white_color),
                colorCode
            )
        )
        
        // Nothing is bound when footerAdapter is null; the buttons are passed as a list, or null
        // when absent.
        owner.footerAdapter?.bindItems(footerData.buttons?.toList(), null)
    }
}
