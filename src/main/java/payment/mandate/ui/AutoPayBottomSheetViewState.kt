package payment.mandate.ui

/**
 * What the auto-pay sheet asks its host to do: set up a new auto-pay, or confirm the SIP order with the
 * selected mandate. The two flags are independent and null means no.
 */
data class AutoPayBottomSheetViewState(
    val isNewAutoPayFlow: Boolean? = null,
    val isConfirmMandateFlow: Boolean? = null
)
