/*
 * Holds one form field, filled from JSON through Gson's SerializedName keys, where value is the
 * original input and correctValue the current, editable answer. newValueText and originalValue
 * turn these into display text, and toValue gives the string sent on. validationError checks
 * correctValue against validators and the field type, returning the first message that applies or
 * null. toFormDynamicFieldType copies part of the field into a FormDynamicField.
 */
package feature.dynamicform.data.form

import app.cards.FormDynamicField
import utils.DateUtils
import app.common.format.parseIndianNumber
import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.OptionObject
import java.math.BigDecimal
import java.util.Calendar
import java.util.regex.Pattern

/**
 * correctValue is also filled from a "defaultValue" key, so a default becomes the starting answer.
 */
data class DynamicField(
    var identifier: String? = null,
    val label: String? = null,
    val options: List<String>? = null,
    @SerializedName(value = "optionsObject")
    val optionsObjects: List<OptionObject>? = null,
    val subLabel: String? = null,
    var type: String? = null,
    val value: String? = null,
    @SerializedName(value = "correctValue", alternate = ["defaultValue"])
    var correctValue: String? = null,
    val validators: Validators? = null,
    val placeholder: String? = null,
    val minValue: Double? = null,
    val maxValue: Double? = null,
    val sliderLabel: String? = null,
    val isConfigurable: Boolean? = null,
    var editable: Boolean? = null,
    var errorLabel: String? = null,
    var secondaryDefaultValue: String? = null,
    val dependency: List<String>? = null,
    val childDependency: List<String>? = null,
    val endPoint: String? = "",
    var isValid: Int? = null
) {
    /**
     * For "date", correctValue is read as epoch milliseconds and formatted, or null when it is not
     * a number. For "uneditableField", the option whose value matches correctValue as a string
     * supplies its name, or "" if none matches. Other types show correctValue unchanged.
     */
    val newValueText: String?
        get() = if (type == "date") {
            correctValue?.let { it.toLongOrNull() }?.let { time ->
                DateUtils.format(Calendar.getInstance().apply { timeInMillis = time }.time)
            }
        } else if (type == "uneditableField" && optionsObjects != null) {
            optionsObjects.find {
                "${it.value}" == correctValue
            }?.name ?: ""
        } else correctValue


    /**
     * For checkbox, multipleChoice and radio this joins the whole options list, e.g. ["a","b"]
     * gives "a,b", and null options give "". Other types return correctValue or "".
     */
    fun toValue() = if (type == "checkbox" || type == "multipleChoice" || type == "radio")
        options?.joinToString(",") ?: "" else correctValue ?: ""

    /**
     * Checks run in a fixed order and only the first failure is reported: required, then oneOf,
     * then regex, then the type-specific number or date check.
     */
    fun validationError(): String? {
        if (validators?.required == true && correctValue.isNullOrBlank()) {
            return "$label should not be empty."
        } else if (validators?.oneOf != null && !validators.oneOf.contains(correctValue)) {
            return "$label should be one of [${validators.oneOf.joinToString(",")}]"
        } else {
            val pattern = validators?.regex?.pattern
            // The regex is skipped when correctValue is null, and Pattern.matches must match the
            // entire string, not just part of it.
            if (pattern != null && correctValue != null && !Pattern.matches(pattern, correctValue)) {
                return validators.regex.error ?: "Value should match the pattern of [$pattern]"
            } else when (type) {
                "number", "float", "textyears", "money", "number_digit", "slider_money" -> {
                    return validateNumber()
                }

                "date" -> {
                    return validateDate()
                }
            }
        }
        return null
    }

    /**
     * correctValue must parse as epoch milliseconds. Otherwise no date error is given, and values
     * equal to a bound pass.
     */
    private fun validateDate(): String? {
        correctValue?.let {
            val value = it.toLongOrNull()
            if (value != null) {
                val minValue = validators?.minValue
                if (minValue != null && value < minValue) {
                    val minTime = Calendar.getInstance().apply {
                        timeInMillis = minValue.toLong()
                    }
                    return "$label should not be before ${
                        DateUtils.format(minTime.time)}."
                }
                val maxValue = validators?.maxValue
                if (maxValue != null && value > maxValue) {
                    val maxTime = Calendar.getInstance().apply {
                        timeInMillis = maxValue.toLong()
                    }
                    return "$label should not be after ${
                        DateUtils.format(maxTime.time)}."
                }
            }
        }
        return null
    }

    private fun validateNumber(): String? {
        val value = correctValue?.let { it.toDoubleOrNull() }
        if (value != null) {
            val minValue = validators?.minValue
            // Here minValue and maxValue count digits rather than bounding the number. With
            // maxValue 6, "5600012" has 7 characters and fails. A missing maxValue counts as 0, so
            // any non-empty value fails. The minimum uses the digits of value.toInt(), so leading
            // zeros are dropped: "012345" counts as 5 digits.
            return if (identifier == "pin_code" || type == "number_digit") {
                // Digit-count based validation: min/max values bound the number of digits
                val finalCorrectValue = correctValue?.length ?: 0
                if (finalCorrectValue > (validators?.maxValue
                        ?: 0.0)
                ) if (validators?.validationError.isNullOrEmpty()) "$label length should not be more than ${validators?.maxValue} Digits." else validators?.validationError
                else if (value.toInt().toString().length < (validators?.minValue
                        ?: 0.0)
                ) if (validators?.validationError.isNullOrEmpty()) "$label length should not be less than ${validators?.minValue} Digits." else validators?.validationError
                else null
            } else if (minValue != null && value < minValue) if (validators?.validationError.isNullOrEmpty()) "$label should not be less than ${
                    BigDecimal(
                        minValue.toString()
                    ).toPlainString()}." else validators?.validationError
            else {
                val maxValue = validators?.maxValue
                // toPlainString keeps large bounds out of exponent form, so 1.0E7 prints as
                // "10000000.0". A non-empty validators.validationError replaces the built-in
                // message in every branch.
                if (maxValue != null && value > maxValue) if (validators?.validationError.isNullOrEmpty()) "$label should not be more than ${
                    BigDecimal(
                        maxValue.toString()
                    ).toPlainString()}." else validators?.validationError
                else null
            }
        }
        return null
    }

    /**
     * For "date", a value that does not parse leaves the Calendar at the current time, so today's
     * date is shown. "money" goes through parseIndianNumber(false), and other types return value
     * unchanged.
     */
    val originalValue
        get() = if (type == "date") {
            DateUtils.format(Calendar.getInstance().apply {
                value?.toLongOrNull()?.let { timeInMillis = it }
            }.time)
        } else
            if (type == "money") {
                value?.parseIndianNumber(false)
            } else value

    /**
     * Only these fields are copied. Validators, dependencies, editable, errorLabel and endPoint
     * are not passed on.
     */
    fun toFormDynamicFieldType() =
        FormDynamicField(
            identifier = identifier,
            type = type,
            label = label,
            sliderLabel = sliderLabel,
            minValue = minValue,
            maxValue = maxValue,
            correctValue = correctValue,
            placeholder = placeholder,
            optionsObjects = optionsObjects,
            options = options,
            isValid = isValid
        )
}
