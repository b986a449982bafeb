/*
 * Sets a limit order text view from title1 of the page's limit field, using the grey color
 * resource. A null page or limit field passes null through to setTextFromCommon.
 */
package app.stockorder

import app.ui.setTextFromCommon
import com.google.android.material.textview.MaterialTextView
import feature.stocks.models.response.StockOrderPageData
import `in`.raltanex.R
import kotlin.jvm.internal.Lambda

class LimitTitleBinder(
    private val orderPageData: StockOrderPageData?
) : Lambda<Unit>(1), Function1<MaterialTextView, Unit> {

    override fun invoke(limitOrderText: MaterialTextView) {
        limitOrderText.setTextFromCommon(orderPageData?.limitField?.title1, R.color.indcolors_grey, true)
    }
}
