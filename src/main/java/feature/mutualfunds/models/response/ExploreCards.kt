/*
 * Describes an explore card: title, description and note text, text colours, logo, arrow,
 * background colour, a plain-string navlink, and an event name.
 */
package feature.mutualfunds.models.response

import com.raltanex.common.model.ImageData
import serialization.JsonKey

/**
 * All fields default to null, and the fields without a JsonKey name carry no annotation.
 */
data class ExploreCards(
    @JsonKey("additional_note")
    val additionalNote: String? = null,
    val arrow: ImageData? = null,
    @JsonKey("background_color")
    val backgroundColor: BGColorData? = null,
    val description: String? = null,
    @JsonKey("description_color")
    val descriptionColor: String? = null,
    val logo: ImageData? = null,
    val navlink: String? = null,
    val eventName: String? = null,
    val title: String? = null,
    @JsonKey("title_color")
    val titleColor: String? = null
)
