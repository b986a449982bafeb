/*
 * Gson model of a quantity input: decimal and precision settings, editable and active flags,
 * TextCommon texts, and QuantityValidations keyed by string.
 */
package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import java.util.HashMap
import com.google.gson.annotations.SerializedName

/**
 * JSON key allow_decimals maps to allowDecimals; other keys match property names, and absent keys
 * leave fields null.
 */
data class QuantityField(
    @SerializedName("allow_decimals")
    val allowDecimals: Boolean? = null,
    @SerializedName("precision")
    val precision: Int? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("isEditable")
    val isEditable: Boolean? = null,
    @SerializedName("title1")
    val title1: TextCommon? = null,
    @SerializedName("prefilledValue")
    val prefilledValue: TextCommon? = null,
    @SerializedName("placeholder")
    val placeholder: TextCommon? = null,
    @SerializedName("validations")
    val validations: HashMap<String, QuantityValidations>? = null,
    @SerializedName("isActive")
    val isActive: Boolean? = null
)
