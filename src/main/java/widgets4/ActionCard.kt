/*
 * Holds one action card parsed by Gson. Every field is nullable with a null default, so a key
 * missing from the JSON leaves its field null.
 */
package widgets4

import com.google.gson.annotations.SerializedName
import com.raltanex.common.actioncards.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

/**
 * Title and subtitle each have a plain string and an IndTextData form, and the colours are kept as
 * raw strings.
 */
data class ActionCard(
    @SerializedName("type") val type: String? = null,
    @SerializedName("image") val image: ImageUrl? = null,
    @SerializedName("title_data") val titleData: IndTextData? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle_data") val subtitleData: IndTextData? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("title_color") val titleColor: String? = null,
    @SerializedName("subtitle_color") val subtitleColor: String? = null,
    @SerializedName("bg_color") val bgColor: String? = null,
    @SerializedName("cta") val cta: Cta? = null,
    @SerializedName("is_title_marquee") val isTitleMarquee: Boolean? = null,
    @SerializedName("is_subtitle_marquee") val isSubTitleMarquee: Boolean? = null
)
