/*
 * Holds a formula's settings as Gson reads them from JSON, with each key bound by its
 * SerializedName annotation. The keys mix snake_case and camelCase, so changing an annotation
 * breaks parsing. A key missing from the JSON leaves its property null.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

/**
 * variablesMap is typed Any, so Gson fills it with its default types, such as Double for numbers
 * and maps for nested objects.
 */
data class Formula (
    @SerializedName("formula")
    val formula: String? = null,
    @SerializedName("decimal_count")
    val decimalCount: Int ?= null,
    @SerializedName("suffix")
    val suffix: String ?= null,
    @SerializedName("returnCommaSeparated")
    val returnCommaSeparated: Boolean ?= null,
    @SerializedName("prefix")
    val prefix: String ?= null,
    @SerializedName("change_attributes")
    val changeAttributes:ChangeAttributesData ?= null,
    @SerializedName("fallback")
    val fallback: String?=null,
    @SerializedName("fallbackValue")
    val fallbackValue: Double?=null,
    @SerializedName("variables")
    val variables: List<VariableData>?=null,
    @SerializedName("textFallBack")
    val textFallBack: IndTextData? = null,
    @SerializedName("variablesMap")
    val variablesMap: Map<String, Any>? = null
)
