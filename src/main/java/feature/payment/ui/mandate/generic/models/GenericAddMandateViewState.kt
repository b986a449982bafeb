/*
 * Immutable state for the generic add-mandate screen; every field has a default, so calling it
 * with no arguments gives no loader, error, config or link.
 */
package feature.payment.ui.mandate.generic.models

import feature.payment.model.mandate.generic.GenericAddMandateConfigData

data class GenericAddMandateViewState (
    val showLoader: Boolean = false,
    val isSourceEmpty: Boolean = false,
    val hasError: String? = null,
    val configData : GenericAddMandateConfigData? = null,
    val navlink: String? = null
)
