/*
 * Gson-mapped data for one title/subtitle item. It holds two texts, background and stroke colors,
 * a shadow flag, a radius, two images plus a confetti image, padding and margins, a call to
 * action, avatar data and card settings.
 */
package app.creditcard

import app.widget.config2.AvatarData
import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import com.raltanex.core.indwidget.model.WidgetConfigSpacingData

/**
 * All fields are nullable with null defaults, so readers must handle each one being absent. Keys
 * mix camelCase ("bgColor", "isShadowVisible") with snake_case ("stroke_color", "avatar_data",
 * "card_config"). padding and margins share one spacing type.
 */
data class TitleSubtitleItemData(
    @SerializedName("title1")
    val title1 : IndTextData? = null,

    @SerializedName("title2")
    val title2 : IndTextData? = null,

    @SerializedName("bgColor")
    val bgColor : String? = null,

    @SerializedName("stroke_color")
    val strokeColor : String? = null,

    @SerializedName("isShadowVisible")
    val isShadowVisible : Boolean? = null,

    @SerializedName("radius")
    val radius : Int? = null,

    @SerializedName("logo1")
    val logo1 : ImageUrl? = null,

    @SerializedName("img")
    val img : ImageUrl? = null,

    @SerializedName("padding")
    val padding: WidgetConfigSpacingData? = null,

    @SerializedName("margins")
    val margins: WidgetConfigSpacingData? = null,

    @SerializedName("cta")
    val cta: CtaDetails? = null,

    @SerializedName("avatar_data")
    val avatarData: AvatarData? = null,

    @SerializedName("card_config")
    val cardConfig: WidgetCardData? = null,

    @SerializedName("confetti")
    val confetti: ImageUrl? = null,
)
