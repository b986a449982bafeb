/*
 * Immutable UI state for the manage-SIP screen; every field defaults to false or absent.
 */
package app.payment.managesip

import feature.payment.model.transactions.ManageSipDetails

data class ManageSipViewState(
    val showLoader: Boolean = false,
    val errorMessage: String? = null,
    val details: ManageSipDetails? = null,
    val deeplink: String? = null,
    val toastMessage: String? = null,
    val isSipApiCallSuccessful: Boolean? = null
)
