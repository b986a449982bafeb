/*
 * Function value that, when invoked, opens the item's navigation deep link using the view's
 * context.
 */
package app.priravia

import app.ui.AppUtils
import com.raltanex.common.customview.indPriraViaView.IndPriraViaView
import com.raltanex.common.model.IndPriraViaItem

class TncNavLinkAction(
    private val view: IndPriraViaView,
    private val item: IndPriraViaItem,
) : Function0<Unit> {

    override fun invoke() {
        AppUtils.openDeeplink(view.context, item.navLink)
    }
}
