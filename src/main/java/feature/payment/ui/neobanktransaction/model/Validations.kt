/*
 * Groups JSON-mapped input rules: min, max, min_balance and limit each reuse Validation, while
 * regex uses RegexValidation.
 */
package feature.payment.ui.neobanktransaction.model

import json.JsonField

/**
 * isDecimalValid and completeWithdraw default to true when not passed, yet stay nullable; every
 * other rule defaults to null.
 */
data class Validations(
    @JsonField("min")
    val min: Validation? = null,

    @JsonField("max")
    val max: Validation? = null,

    @JsonField("is_decimal_valid")
    val isDecimalValid: Boolean? = true,

    @JsonField("min_balance")
    val minBalance: Validation? = null,

    @JsonField("complete_withdraw")
    val completeWithdraw: Boolean? = true,

    @JsonField("limit")
    val limit: Validation? = null,

    @JsonField("regex")
    val regex: RegexValidation? = null
)
