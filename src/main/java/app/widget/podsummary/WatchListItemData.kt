/*
 * Gson model for one watchlist row, holding a logo, two titles, two subtitles, a CTA button and a
 * fallback icon, each read from the JSON key of the same name.
 */
package app.widget.podsummary

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.ralvitia.model.FallBackIcon
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

/**
 * Every field may be null, except that fallbackIcon starts as an empty FallBackIcon when its key
 * is absent.
 */
data class WatchListItemData(
    @SerializedName("logo1")
    val logo1: ImageUrl? = null,
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
    @SerializedName("subtitle1")
    val subtitle1: IndTextData? = null,
    @SerializedName("subtitle2")
    val subtitle2: IndTextData? = null,
    @SerializedName("button1")
    val button1: CtaDetails? = null,
    @SerializedName("fallbackIcon")
    val fallbackIcon: FallBackIcon? = FallBackIcon()
)
