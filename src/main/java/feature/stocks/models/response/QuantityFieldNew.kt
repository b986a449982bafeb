package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field is nullable and defaults to null, so a screen must cope with any of them being
 * absent. The annotation keys mix snake_case and camelCase, so renaming a property does not change
 * its key.
 */
data class QuantityFieldNew(
    @b_2("maxChar")
    val maxChar: Int? = null,
    @b_2("allow_decimals")
    val allowDecimals: Boolean? = null,
    @b_2("precision")
    val precision: Int? = null,
    @b_2("rightIconCta")
    val rightIconCta: Cta? = null,
    @b_2("leftIconCta")
    val leftIconCta: Cta? = null,
    @b_2("type")
    val type: String? = null,
    @b_2("title1")
    val title1: IndTextData? = null,
    @b_2("title1Formula")
    val title1Formula: String? = null,
    @b_2("prefilledValue")
    val prefilledValue: TextCommon? = null,
    @b_2("placeholder")
    val placeholder: TextCommon? = null,
    @b_2("onChangeCta")
    val onChangeCta: Cta? = null,
    @b_2("validations")
    val validations: HashMap<String,QuantityValidationsNew>? = null
)
