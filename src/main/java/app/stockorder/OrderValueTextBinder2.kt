/*
 * Sets the text and styling of a MaterialTextView from the page's orderValue text model, with
 * black as the default color and the font applied.
 */
package app.stockorder

import app.ui.setTextFromCommon
import `in`.raltanex.R
import com.google.android.material.textview.MaterialTextView
import feature.stocks.models.response.StockOrderPageData

class OrderValueTextBinder2(private val pageData: StockOrderPageData?) : (Any) -> Unit {
    override fun invoke(view: Any) {
        (view as MaterialTextView).setTextFromCommon(
            common = pageData?.orderValue?.copy(text = pageData.orderValue?.text),
            defaultColor = R.color.indcolors_ind_black,
            applyFont = true
        )
    }
}
