/*
 * Holds a header's title, two subtitles and up to four CTAs, read by Gson from matching JSON keys.
 * Every field is nullable and defaults to null, so an absent key leaves its field null.
 */
package app.alraren

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData

data class HeaderData(
    @SerializedName("title")
    val title: IndTextData? = null,
    @SerializedName("subtitle")
    val subtitle: IndTextData? = null,
    @SerializedName("subtitle2")
    val subtitle2: IndTextData? = null,
    @SerializedName("cta1")
    val cta1: CtaDetails? = null,
    @SerializedName("cta2")
    val cta2: CtaDetails? = null,
    @SerializedName("cta3")
    val cta3: CtaDetails? = null,
    @SerializedName("cta4")
    val cta4: CtaDetails? = null
)
