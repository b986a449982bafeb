package fixeddeposit.models

import rg.b_2

/**
 * Both popups share the PopupData shape, and every field defaults to null.
 */
data class WithdrawCta(@b_2("label") val label: String? = null, @b_2("popup_data") val popupData: PopupData? = null, @b_2("popup_failed_data") val popupFailedData: PopupData? = null)
