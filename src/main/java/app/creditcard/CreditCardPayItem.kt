/*
 * Gson model of one credit card pay entry: three text titles, a logo, meta info, a call to action,
 * a footer, a separator color and a list of info items. Every parameter has a default, so keys
 * missing from the JSON keep null, or true for isCtaEnabled.
 */
package app.creditcard

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class CreditCardPayItem(
    @SerializedName("title1")
    val title1: IndTextData ?= null,

    @SerializedName("title2")
    val title2: IndTextData ?= null,

    @SerializedName("title3")
    val title3: IndTextData ?= null,

    @SerializedName("logo")
    val logo: ImageUrl ?= null,

    @SerializedName("meta_info")
    val metaInfo: MetaInfo ?= null,

    @SerializedName("cta")
    val cta: CtaDetails ?= null,

    @SerializedName("footer")
    val footer: Footer ?= null,

    @SerializedName("separator_color")
    val separatorColor: String ?= null,

    @SerializedName("list")
    val list: List<InfoItem> ?= null,

    @SerializedName("is_cta_enabled")
    val isCtaEnabled: Boolean = true
)
