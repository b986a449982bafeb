/*
 * Holds one timeline list entry's display data, which Gson reads from the annotated keys: titles,
 * four logos, a button and a detail card.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

/**
 * Snake-case keys such as title3_icon and logo4_width map to camel-case fields. The two Int
 * fields, marginTop and logo4Width, stay null rather than zero when their keys are absent.
 */
data class TimelineListData(
    @SerializedName("marginTop")       val marginTop  : Int? = null,
    @SerializedName("title1")          val title1     : IndTextData? = null,
    @SerializedName("title2")          val title2     : IndTextData? = null,
    @SerializedName("title3")          val title3     : IndTextData? = null,
    @SerializedName("title3_icon")     val title3Icon : ImageUrl? = null,
    @SerializedName("logo1")           val logo1      : ImageUrl? = null,
    @SerializedName("logo2")           val logo2      : ImageUrl? = null,
    @SerializedName("logo3")           val logo3      : ImageUrl? = null,
    @SerializedName("logo4")           val logo4      : ImageUrl? = null,
    @SerializedName("button1")         val button1    : CtaDetails? = null,
    @SerializedName("logo4_width")     val logo4Width : Int? = null,
    @SerializedName("detail_card")     val detailCard : DetailCard? = null
)
