/*
 * Observes the CTA state and stores its CtaTransactions on the review fragment, then shows the CTA
 * text on the action button.
 */
package stp.ui

import app.resource.UiState
import com.raltanex.common.model.CtaTransactions

class CtaTextObserver(
    private val fragment: StpOrderReviewFragment2
) : (UiState<*>) -> Unit {
    override fun invoke(state: UiState<*>) {
        when (state){
            is UiState.Success -> {
                // The Success payload must be a CtaTransactions. CtaClickListener2 reads the
                // stored value later.
                fragment.ctaTransactions = state.data as CtaTransactions
                fragment.binding!!.actionButton.text = fragment.ctaTransactions?.ctaText
            }
            else -> {}
        }
    }
}
