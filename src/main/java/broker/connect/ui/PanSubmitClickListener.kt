package broker.connect.ui

import android.view.View
import app.common.view.DebouncedClickListener

/**
 * Submits the typed PAN through the primary cta. A PAN that does not match the pattern shows the
 * error line instead and sends nothing.
 */
class PanSubmitClickListener(private val fragment: PanMismatchBottomSheet) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        val binding = fragment.binding ?: return
        with(fragment.viewModel) {
            val pan = binding.placeholder.text?.toString().orEmpty().trim()
            if (!panPattern.matcher(pan).matches()) {
                binding.error.visibility = View.VISIBLE
                return
            }
            binding.error.visibility = View.GONE
            lastInput = pan
            events.value?.data?.cta?.primary?.let { cta ->
                cta.onValidTrackingEvents(PanMismatchTrackingForwarder(this))
                eventChannel.value = PanMismatchScreenEvents(isLoading = true)
                handleEvent(CtaAction.fromCta(cta))
            }
        }
    }
}
