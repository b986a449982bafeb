/*
 * Pairs an optional text title with an optional BigDecimal value, both read from JSON.
 */
package feature.payment.ui.neobanktransaction.model

import com.raltanex.common.model.IndTextData
import java.math.BigDecimal
import json.JsonField

data class TagData(
    @JsonField("title")
    val title: IndTextData? = null,

    @JsonField("value")
    val value: BigDecimal? = null
)
