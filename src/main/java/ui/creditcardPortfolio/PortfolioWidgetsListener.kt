/*
 * Forwards callbacks from the widgets list to the widgets fragment stored on the portfolio
 * fragment. Every call is silently dropped while that field is null.
 */
package ui.creditcardPortfolio

import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.widget.CommonWidgetCtaApiResponse
import com.raltanex.common.widgetslistpage.ui.NoOpWidgetsListListener

class PortfolioWidgetsListener (
    val fragment: CreditCardPortfolioFragment
) : NoOpWidgetsListListener() {
    override fun onParamsUpdated(params: HashMap<String, String>?, delay: Boolean) {
        fragment.widgetsFragment?.refreshWithParams(params, delay)
    }

    /**
     * Messages and error messages from the widgets list are ignored.
     */
    override fun onMessageReceived(msg: String?, isError: Boolean) {}

    override fun onCtaAction(cta: Cta?) {
        // The CTA, which may be null, is wrapped in CtaDetails before it is handed to the widgets
        // fragment.
        fragment.widgetsFragment?.handleGenericCta(CtaDetails(cta))
    }

    override fun onCtaResponse(data: CommonWidgetCtaApiResponse) {
        fragment.widgetsFragment?.handleApiResponse(data)
    }
}
