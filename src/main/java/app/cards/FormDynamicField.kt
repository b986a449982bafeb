/*
 * Plain data holder for one dynamically described form field. Every property is nullable and only
 * defaultValue has a default (null), so callers must pass all the others.
 */
package app.cards

import com.raltanex.common.model.OptionObject

data class FormDynamicField(
    val identifier: String?,
    val type: String?,
    val label: String?,
    val sliderLabel: String?,
    val minValue: Double?,
    val maxValue: Double?,
    val correctValue: String?,
    val defaultValue: String? = null,
    val placeholder: String?,
    val optionsObjects: List<OptionObject>?,
    val options: List<String>?,
    val isValid: Int?
)
