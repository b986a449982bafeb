package paymenthost

import com.raltanex.common.model.Cta
import com.raltanex.common.widgetslistpage.ui.NoOpWidgetsListListener
import com.raltanex.common.widgetslistpage.ui.WidgetsListFragment
import feature.payment.ui.genericPayment.paymentoptions.page.PaymentsActivity

/**
 * Listener PaymentsActivity gives the full-screen widgets list it opens: like the bottom-sheet host's
 * listener, the list is refreshed when it resumes and every CTA goes to the host's view model, which
 * says whether it handled it. Everything else keeps the no-op defaults.
 */
class WidgetsListContainerListener(
    private val activity: PaymentsActivity,
    private val fragment: WidgetsListFragment
) : NoOpWidgetsListListener() {

    override fun onResume() {
        fragment.refreshWidgetsList()
    }

    override fun canHandleCta(cta: Cta?, lastActiveCtas: List<Any>?): Boolean {
        return activity.viewModel.handleCta(cta, lastActiveCtas)
    }
}
