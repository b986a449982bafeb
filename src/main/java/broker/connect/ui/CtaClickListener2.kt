/*
 * Debounced click handler, built with 500, that logs the call-to-action's tracking events and
 * passes the action to the bottom sheet's view model.
 */
package broker.connect.ui

import android.view.View
import app.common.view.DebouncedClickListener
import app.dialogs.ScrimDialog
import com.raltanex.common.model.Cta

class CtaClickListener2(
    private val cta: Cta,
    private val fragment: PanMismatchBottomSheet,
    private val dialog: ScrimDialog
) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        cta.onValidTrackingEvents(TrackingEventsForwarder(fragment))
        with(fragment.viewModel) {
            cta.let { handleEvent(CtaAction.fromCta(it)) }
            // The dialog is dismissed only after the event has been handed to the view model.
            dialog.dismiss()
        }
    }
}
