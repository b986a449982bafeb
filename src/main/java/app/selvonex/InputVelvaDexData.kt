package app.selvonex

import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.Validations
import com.raltanex.common.model.widget.ValidationResponse
import com.google.gson.annotations.SerializedName

/**
 * The last three fields carry no SerializedName name and are mutable; shouldCapitalise and isValidated
 * default to false, the other flags to null.
 */
data class InputVelvaDexData(
    @SerializedName(value = "isActive") val isActive: Boolean? = null,
    @SerializedName(value = "fieldsCount") val fieldsCount: Int? = null,
    @SerializedName(value = "isEditable") val isEditable: Boolean? = null,
    @SerializedName(value = "shouldCapitalise") val shouldCapitalise: Boolean? = false,
    @SerializedName(value = "prefilledValue") val prefilledValue: IndTextData? = null,
    @SerializedName(value = "placeholder") val placeholder: IndTextData? = null,
    @SerializedName(value = "apiKey") val apiKey: String? = null,
    @SerializedName(value = "validations") val validations: Validations? = null,
    @SerializedName(value = "toggleData") val toggleViewData: ToggleViewData? = null,
    var validationError: ValidationResponse? = null,
    var isValidated: Boolean? = false,
    var apiValue: String? = null,
)
