package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import java.util.HashMap
import rg.b_2

/**
 * Nothing here ties precision to allowDecimals, and both may be null. copy() shares the
 * validations HashMap.
 */
data class QuantityField(
    @b_2("allow_decimals")
    val allowDecimals: Boolean? = null,
    @b_2("precision")
    val precision: Int? = null,
    @b_2("type")
    val type: String? = null,
    @b_2("isEditable")
    val isEditable: Boolean? = null,
    @b_2("title1")
    val title1: TextCommon? = null,
    @b_2("prefilledValue")
    val prefilledValue: TextCommon? = null,
    @b_2("placeholder")
    val placeholder: TextCommon? = null,
    @b_2("validations")
    val validations: HashMap<String, QuantityValidations>? = null,
    @b_2("isActive")
    val isActive: Boolean? = null
)
