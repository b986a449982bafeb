package feature.dynamicform.data.form

import rg.b_2

/**
 * Every rule is nullable with a null default, so any rule not given stays null.
 */
data class Validators(
    val oneOf: List<String>? = null,
    val required:Boolean? =null,
    @b_2(value = "minValue", alternate = ["min"])
    val minValue:Double? = null,
    @b_2(value = "maxValue", alternate = ["max"])
    val maxValue: Double? = null,
    @b_2(value = "validation_error")
    val validationError:String? = null,
    val regex: RegexValidation? = null
)
