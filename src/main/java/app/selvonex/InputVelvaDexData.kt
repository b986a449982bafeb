package app.selvonex

import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.Validations
import com.raltanex.common.model.widget.ValidationResponse
import rg.b_2

/**
 * The last three fields carry no b_2 name and are mutable; shouldCapitalise and isValidated
 * default to false, the other flags to null.
 */
data class InputVelvaDexData(
    @b_2(value = "isActive") val isActive: Boolean? = null,
    @b_2(value = "fieldsCount") val fieldsCount: Int? = null,
    @b_2(value = "isEditable") val isEditable: Boolean? = null,
    @b_2(value = "shouldCapitalise") val shouldCapitalise: Boolean? = false,
    @b_2(value = "prefilledValue") val prefilledValue: IndTextData? = null,
    @b_2(value = "placeholder") val placeholder: IndTextData? = null,
    @b_2(value = "apiKey") val apiKey: String? = null,
    @b_2(value = "validations") val validations: Validations? = null,
    @b_2(value = "toggleData") val toggleViewData: ToggleViewData? = null,
    var validationError: ValidationResponse? = null,
    var isValidated: Boolean? = false,
    var apiValue: String? = null,
)
