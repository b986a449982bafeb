/*
 * Holds a common image widget's JSON properties: logo, button, background color, card styling,
 * animations and layout flags.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.AnimationData
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.core.indwidget.model.WidgetCardData

/**
 * Every field defaults to null, so keys missing from the JSON stay null. The Boolean flags
 * therefore have three states: true, false or unset.
 */
data class CommonWidgetImageData(
        @SerializedName("logo1") val logo1: ImageUrl? = null,
        @SerializedName("button1") val button1: CtaDetails? = null,
        @SerializedName("bgColor") val bgColor: String? = null,
        @SerializedName("is_wrapped") val isWrapped: Boolean? = null,
        @SerializedName("card_config") val cardConfig: WidgetCardData? = null,
        @SerializedName("animationList") val animationList: List<AnimationData>? = null,
        @SerializedName("apply_padding_to_view") val applyPaddingToView: Boolean? = null
)
