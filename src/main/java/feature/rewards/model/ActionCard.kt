/*
 * Holds one card's display content, parsed by Gson: an image, title and subtitle with their
 * colors, a background color, a call to action, and marquee flags for the title and subtitle.
 * Every field defaults to null when its key is missing.
 */
package feature.rewards.model

import com.raltanex.common.actioncards.Cta
import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

data class ActionCard(
    @SerializedName("type") val type: String? = null,
    @SerializedName("image") val image: ImageUrl? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("title_color") val titleColor: String? = null,
    @SerializedName("subtitle_color") val subtitleColor: String? = null,
    @SerializedName("bg_color") val bgColor: String? = null,
    @SerializedName("cta") val cta: Cta? = null,
    @SerializedName("is_title_marquee") val isTitleMarquee: Boolean? = null,
    @SerializedName("is_subtitle_marquee") val isSubTitleMarquee: Boolean? = null,
)
