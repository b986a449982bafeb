package feature.payment.ui.neobanktransaction.model

import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Both fields default to null. label is tagged title1 and value is tagged title2.
 */
data class LabelValue(
    @b_2("title1")
    val label: IndTextData? = null,
    @b_2("title2")
    val value: IndTextData? = null
)
