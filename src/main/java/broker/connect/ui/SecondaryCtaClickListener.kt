/*
 * Debounced click handler that reads the secondary call-to-action from the view model's current
 * event data.
 */
package broker.connect.ui

import android.view.View
import app.common.view.DebouncedClickListener

class SecondaryCtaClickListener(private val fragment: PanMismatchBottomSheet) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        with(fragment.viewModel) {
            // Nothing happens if the event value, its data, its cta or the secondary entry is
            // null.
            events.value?.data?.cta?.secondary?.let { cta ->
                cta.onValidTrackingEvents(PanMismatchTrackingForwarder(this))
                handleEvent(CtaAction.fromCta(cta))
            }
        }
    }
}
