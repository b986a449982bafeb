package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every property defaults to null, so any subset may be absent; callers must handle null for each,
 * including maxChar, allowDecimals and precision.
 */
data class LimitFieldNew(
    @b_2("maxChar")
    val maxChar: Int? = null,
    @b_2("allow_decimals")
    val allowDecimals: Boolean? = null,
    @b_2("precision")
    val precision: Int? = null,
    @b_2("type")
    val type: String? = null,
    @b_2("title1")
    val title1: TextCommon? = null,
    @b_2("title")
    val title: IndTextData? = null,
    @b_2("subtitle")
    val subtitle: IndTextData? = null,
    @b_2("prefilledValue")
    val prefilledValue: TextCommon? = null,
    @b_2("placeholder")
    val placeholder: TextCommon? = null,
    @b_2("validations")
    val validations: QuantityValidationsNew? = null,
    @b_2("onChangeCta")
    val onChangeCta: Cta? = null
)
