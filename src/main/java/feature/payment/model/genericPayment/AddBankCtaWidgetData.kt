/*
 * Gson model for the add-bank CTA widget's content: a logo, two titles, an item list, a caption, a
 * CTA and a separator flag.
 */
package feature.payment.model.genericPayment

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

/**
 * Every field is nullable and defaults to null, so any key missing from the JSON leaves its field
 * null; isSeparatorVisible being a nullable Boolean keeps an absent value distinct from false.
 */
data class AddBankCtaWidgetData( @SerializedName("logo1")
                                   val logo1: ImageUrl?=null,

                                 @SerializedName("title1")
                                   val title1: IndTextData?=null,

                                 @SerializedName("title2")
                                   val title2: IndTextData?=null,

                                 @SerializedName("list")
                                   val list: List<TitleSubtitleCtaItemData>?=null,

                                 @SerializedName("caption")
                                   val caption: Caption?=null,

                                 @SerializedName("cta")
                                   val cta: PaymentsCta?=null,

                                 @SerializedName("is_separator_visible")
                                   val isSeparatorVisible: Boolean?=null,
)
