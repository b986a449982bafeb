/*
 * Holds an optional numeric value and its error message, both mapped from JSON.
 */
package feature.payment.ui.neobanktransaction.model

import json.JsonField

data class Validation(
    @JsonField("value")
    val value: Double? = null,

    @JsonField("error")
    val error: String? = null
)
