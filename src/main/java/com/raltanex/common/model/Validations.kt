/*
 * Holds the validation rules read from JSON by Gson, each rule an optional field bound to the key
 * in its SerializedName annotation. Every field is nullable and defaults to null, so a rule whose
 * key is absent stays null and callers must treat null as no rule.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

/**
 * Several JSON keys differ from their property names, such as forceDisable, validationTriggerIdxs,
 * max_date and persuasion, so renaming a property keeps the wire format only if its annotation is
 * left unchanged.
 */
data class Validations(
    @SerializedName("regex")val regex: RegexValidation? = null,
    @SerializedName("min") val min: MinMaxValidation? = null,
    @SerializedName("minLength") val minLength: MinMaxValidation? = null,
    @SerializedName("max") val max: MinMaxValidation? = null,
    @SerializedName("maxLength") val maxLength: MinMaxValidation? = null,
    @SerializedName("limit") val limit: MinMaxValidation? = null,
    @SerializedName("maxRepeatingDigits") val maxRepeatingDigits: MPinValidation? = null,
    @SerializedName("nonConsecutiveDigits") val nonConsecutiveDigits: MPinValidation? = null,
    @SerializedName("validationRequest") val validationRequest: CtaDetails? = null,
    @SerializedName("showWidget") val showWidget: ShowWidgetValidation? = null,
    @SerializedName("forceDisable") val forceDisabled: Boolean? = null,
    @SerializedName("validationTriggerIdxs") val triggerIdxs: List<Int>? = null,
    @SerializedName("strComp") val strComp: StrValidation? = null,
    @SerializedName("max_date") val maxDate: MinMaxDateValidation? = null,
    @SerializedName("min_date") val minDate: MinMaxDateValidation? = null,
    @SerializedName("widgetChangeValidations") val widgetChangeValidations: Map<String, List<MinMaxValidation>>? = null,
    @SerializedName("persuasion") val persuasions: PersuasionData? = null
)
