/*
 * Carries a JSON-mapped value string and its error message, either of which may be null.
 */
package feature.payment.ui.neobanktransaction.model

import json.JsonField

data class RegexValidation(
    @JsonField("value")
    val value: String? = null,

    @JsonField("error")
    val error: String? = null
)
