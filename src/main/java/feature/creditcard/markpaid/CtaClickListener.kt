/*
 * Handles the success screen's primary button: after a 500 ms debounce it logs a click event with
 * the card name, then opens the response's Android deep link and closes the host activity.
 */
package feature.creditcard.markpaid

import analytics.trackFragmentPairs
import android.view.View
import app.common.view.DebouncedClickListener

class CtaClickListener(val fragment: SuccessFragment) :DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
            // A missing card title is sent as the text "null", because toString is called on the
            // nullable value.
            fragment.trackFragmentPairs(
                "CC_marked_as_paid_CTA_clicked",
                arrayOf("credit_card_name" to fragment.submitResponse?.cardDetail?.title1.toString()),
                false
            )
            // If any step of this chain is null, only the event is logged and the screen stays
            // open.
            fragment.submitResponse?.cta?.primary?.request?.navlink?.android?.let {
                fragment.openDeeplink(it)
                fragment.activity?.finish()
            }
        }
}
