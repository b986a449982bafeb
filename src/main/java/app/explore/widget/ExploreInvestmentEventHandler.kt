/*
 * Handles taps from the investment widget. The info-icon and CTA callbacks do nothing. A stock tap
 * adds a selectedOption query parameter to the tapped url, 1 when button1 is checked and 2
 * otherwise, and passes the resulting url's text to the owner's showToast.
 */
package app.explore.widget

import `in`.raltanex.R
import com.raltanex.common.model.Cta
import feature.stocks.ui.usminiapp.model.InfoIconData
import app.miniapp.widgets.InfoIconListener
import okhttp3.HttpUrl.Companion.toHttpUrl

class ExploreInvestmentEventHandler(
    private val owner: ExploreInvestmentTemplateV2WidgetView
) : InfoIconListener {
    override fun showInfoIcon(
        data: InfoIconData,

    ) {

    }

    override fun onCtaClicked(
        cta: Cta?,

    ) {

    }

    override fun onStockClicked(
        url: String
    ) {
        val selector = ExploreInvestmentTemplateV2WidgetView.bindingOf(owner).radioGroup
        val selectedOption = when {
            selector.checkedRadioButtonId == R.id.button1 -> 1
            else -> 2
        }
        // toHttpUrl throws IllegalArgumentException for text that is not a well-formed http or
        // https url, and catching it leaves parsedUrl null.
        val parsedUrl = try {
            url.toHttpUrl()
        }catch (e: IllegalArgumentException){
            null
        }
        val result = parsedUrl?.newBuilder()?.let {
            it.addQueryParameter("selectedOption", selectedOption.toString())
            it.build()
        }
        // An unparsable url is forwarded as "null"
        owner.viewListener?.showToast(result.toString())

    }

}
