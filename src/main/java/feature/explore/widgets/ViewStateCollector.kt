/*
 * Applies one PaymentOptionsViewState to the activity. In order, it shows an error dialog, sets
 * the loader, shows a retry dialog, and finally may show a UPI intent dialog. While that last
 * dialog is up, it sets pendingNavigation, which NavigationEventCollector checks to drop incoming
 * events. Afterwards it replays the view model's pending event and sets pendingCompletion, which
 * lets later events through again.
 */
package feature.explore.widgets

import androidx.room.s_2
import app.dialogs.CommonDialogBuilder
import app.payment.paymentoptions.PaymentOptionsViewState
import app.ui.launchWhenResumed
import com.raltanex.common.widgetslistpage.ui.WidgetsListFragment
import payments.upi.intent.PaymentsUpiIntentDialog

internal class ViewStateCollector(private val activity: PaymentHostActivity) : Function1<PaymentOptionsViewState, Unit> {

    override fun invoke(viewState: PaymentOptionsViewState) {
        activity.lifecycle.launchWhenResumed {
            // A null or empty showError skips the error dialog.
            if (!viewState.showError.isNullOrEmpty()) {
                activity.loadingDialog?.dismissAllowingStateLoss()
                // Even when the activity is finishing, the loading dialog is still dismissed; only
                // the error dialog is skipped.
                if (!activity.isFinishing) {
                    CommonDialogBuilder(activity, {
                        title = "Error"
                        content = viewState.showError
                        setPositiveButton("Ok") {}
                    }).create().show()
                }
            }
            // The loader is set on every state, including states that also carry an error.
            if (viewState.showLoader) activity.showLoader() else activity.hideLoading()
            // The retry dialog cannot be cancelled, so the user must pick Retry or Exit. Retry
            // refreshes only when the visible fragment is a WidgetsListFragment and does nothing
            // otherwise.
            if (viewState.retryErrorDialog != null) {
                activity.loadingDialog?.dismissAllowingStateLoss()
                CommonDialogBuilder(activity, {
                    this.cancelable = false
                    setContent { viewState.retryErrorDialog.errorMessage }
                    setPositiveButton("Retry") {
                        (activity.getVisibleFragment() as? WidgetsListFragment)?.refreshPage()
                    }
                    setNegativeButton("Exit") { activity.onBackPressed() }
                }).create().show()
            }

            // Without a dialog event the block ends here and neither navigation flag changes.
            val showDialogEvent = viewState.showDialog ?: return@launchWhenResumed
            val rootDialog = PaymentsUpiIntentDialog().apply { dialogData = showDialogEvent }
            // Storing the dialog as loadingDialog means that later dismissAllowingStateLoss calls
            // on that field, here or in NavigationEventCollector, close it too.
            activity.loadingDialog = rootDialog
            rootDialog.show(activity.supportFragmentManager, PaymentsUpiIntentDialog::class.java.simpleName)
            // Set only after the dialog is shown. From here on, the collector ignores events until
            // pendingCompletion is true.
            activity.pendingNavigation = true
            // minTimeToDismiss is given in seconds
            s_2.j((showDialogEvent.minTimeToDismiss ?: 0L) * 1000L)
            // Reached after s_2.j receives minTimeToDismiss times 1000, for example 5 gives 5000
            // and null gives 0.
            activity.loadingDialog?.dismissAllowingStateLoss()
            // With no pending event the block returns before setting pendingCompletion, so
            // pendingNavigation stays true.
            val pendingEvent = activity.viewModel.pendingNavigationEvent
                ?: return@launchWhenResumed
            // The replayed event goes through the same handler the collector uses.
            activity.lifecycle.launchWhenResumed {
                PaymentNavigationHandler(pendingEvent, activity).handle()
            }
            // Set after the replay is launched, which reopens the collector to new events.
            activity.pendingCompletion = true
        }
    }
}
