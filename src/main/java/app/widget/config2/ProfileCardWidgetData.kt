/*
 * Models a profile card parsed by Gson: an avatar, three titles with two spacing values between
 * them, a logo, two buttons, a separator colour and a footer strip.
 */
package app.widget.config2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

/**
 * Every field is nullable with a null default, so any combination of parts may be absent when
 * their keys are missing.
 */
data class ProfileCardWidgetData(
    @SerializedName("avatar_data") val avatarData: AvatarData? = null,
    @SerializedName("button2") val button2: CtaDetails? = null,
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("inter_item_spacing1") val interItemSpacing1: Int? = null,
    @SerializedName("title2") val title2: IndTextData? = null,
    @SerializedName("inter_item_spacing2") val interItemSpacing2: Int? = null,
    @SerializedName("title3") val title3: IndTextData? = null,
    @SerializedName("logo2") val logo2: ImageUrl? = null,
    @SerializedName("separator_color") val separatorColor: String? = null,
    @SerializedName("footer") val footer: FooterData? = null,
    @SerializedName("button1") val button1: CtaDetails? = null,
) {
    /**
     * The footer carries its own background colour, two side icons, a title and a button, separate
     * from the card's top-level title1 and button1.
     */
    data class FooterData(
        @SerializedName("bg_color") val bgColor: String? = null,
        @SerializedName("right_icon") val rightIcon: ImageUrl? = null,
        @SerializedName("left_icon") val leftIcon: ImageUrl? = null,
        @SerializedName("title1") val title1: IndTextData? = null,
        @SerializedName("button1") val button1: CtaDetails? = null,
    )
}
