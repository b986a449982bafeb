package broker.connect.ui

import com.raltanex.common.model.Cta

/**
 * Sealed class representing different types of CTA actions that can be triggered in the broker
 * connection flow.
 */
sealed class CtaAction {

    /**
     * Navigate to another screen
     */
    data class Navigate(
        val cta: Cta,
    ) : CtaAction()

    /**
     * Make an API call
     */
    data class ApiCall(
        val cta: Cta,
    ) : CtaAction()

    /**
     * Dismiss the current bottom sheet
     */
    data class DismissBottomSheet(
        val cta: Cta,
    ) : CtaAction()

    /**
     * Exit the current screen
     */
    data class ExitScreen(
        val cta: Cta,
    ) : CtaAction()

    /**
     * Handle other unknown CTA types
     */
    data class OtherAction(
        val message: String = "",
        val error: String = "",
    ) : CtaAction()

    /**
     * The type must match exactly, so "Nav" or "NAV" falls through to OtherAction. OtherAction
     * does not keep the original Cta.
     */
    companion object Factory {

        /**
         * Factory method to create the appropriate CtaAction based on CTA type
         */
        fun fromCta(cta: Cta): CtaAction = when (cta.type) {
            "nav" -> Navigate(cta)
            "api" -> ApiCall(cta)
            "dismiss" -> DismissBottomSheet(cta)
            "exit" -> ExitScreen(cta)
            else -> OtherAction()
        }
    }
}
