/*
 * Carries optional rules for a form field: allowed values, required flag, numeric bounds, error
 * text and a regex check.
 */
package feature.dynamicform.data.form

import com.google.gson.annotations.SerializedName

/**
 * Gson fills minValue from either "minValue" or "min", maxValue from "maxValue" or "max", and
 * validationError from "validation_error".
 */
data class Validators(
    val oneOf: List<String>? = null,
    val required:Boolean? =null,
    @SerializedName(value = "minValue", alternate = ["min"])
    val minValue:Double? = null,
    @SerializedName(value = "maxValue", alternate = ["max"])
    val maxValue: Double? = null,
    @SerializedName(value = "validation_error")
    val validationError:String? = null,
    val regex: RegexValidation? = null
)
