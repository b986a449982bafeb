/*
 * Story entry parsed from JSON with a logo, separate seen and unseen logos, a seen flag and a call
 * to action. isSeen is the only mutable field, so it can be changed after parsing.
 */
package app.creditcard

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl

data class StoryData2(
    @SerializedName("logo")
    val logo: ImageUrl ?= null,

    @SerializedName("unseen_logo")
    val unseenLogo: ImageUrl ?= null,

    @SerializedName("seen_logo")
    val seenLogo: ImageUrl ?= null,

    @SerializedName("is_seen")
    var isSeen: Boolean ?= null,

    @SerializedName("cta")
    val cta: CtaDetails ?= null
) {
    override fun toString(): String =
        "StoryData(logo=$logo, unseenLogo=$unseenLogo, seenLogo=$seenLogo, isSeen=$isSeen, cta=$cta)"
}
