/*
 * Holds the JSON-mapped state of one radio card: colors, two titles, a logo, selection and
 * disabled flags, and display switches. Every field is nullable and defaults to null, so absent
 * keys stay null.
 */
package app.selvonex

import jsonmapping.JsonName
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

/**
 * The JSON key "value" is read into the property named id, typed Any? so any JSON value shape
 * fits.
 */
data class RadioCardData(
    @JsonName("isDisabled") val isDisabled: Boolean? = null,
    @JsonName("bgColor") val bgColor: String? = null,
    @JsonName("borderColor") val borderColor: String? = null,
    @JsonName("title1") val title1: IndTextData? = null,
    @JsonName("title2") val title2: IndTextData? = null,
    @JsonName("logo1") val logo1: ImageUrl? = null,
    @JsonName("isSelected") val isSelected: Boolean? = null,
    @JsonName("value") val id: Any? = null,
    @JsonName("showDivider") val showDivider: Boolean? = null,
    @JsonName("hideBackground") val hideBackground: Boolean? = null,
)
