/*
 * This binds the page data's order value text and style onto a text view, with black as the
 * fallback color.
 */
package app.stockorder

import app.ui.setTextFromCommon
import `in`.raltanex.R
import com.google.android.material.textview.MaterialTextView
import feature.stocks.models.response.StockOrderPageData

class OrderValueTextBinder(private val data: StockOrderPageData?) : (MaterialTextView) -> Unit {
    override fun invoke(view: MaterialTextView) {
        // When the data or orderValue is null, null is passed as the common text.
        view.setTextFromCommon(common = data?.orderValue?.copy(
            text =data.orderValue.text
        ),defaultColor = R.color.indcolors_ind_black, true)
    }
}
