package feature.rewards.valretra.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Implements ValreTraMyActivityAdapterViews so the banner can sit in the view state's data list
 * next to the other rows. It is read from the response's "top_banner" key.
 */
data class TopBannerData(
    @SerializedName("title1")
    val title1: IndTextData? = null,

    @SerializedName("title2")
    val title2: IndTextData? = null,

    @SerializedName("title3")
    val title3: IndTextData? = null,

    @SerializedName("tag")
    val tag: TagData? = null,

    @SerializedName("bgColor")
    val bgColor: String? = null,

    @SerializedName("button1")
    val button1: CtaDetails? = null,

    @SerializedName("details")
    val details: TopBannerDetails? = null
):ValreTraMyActivityAdapterViews
