/*
 * Holds one row of stock detail data that Gson reads from JSON using the SerializedName keys.
 * Every field is nullable and defaults to null, and the row is used as a child item of the
 * performance template.
 */
package feature.stocks.ui.usminiapp.model

import com.raltanex.common.indwidget.ralvitia.model.Section
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Title and subtitle each arrive both as a plain String and as IndTextData. value is a Double
 * while changeValue stays a String, and the trendImageURL property reads the JSON key
 * trendImageUrl.
 */
data class DetailList(
    @SerializedName("title") val title: String? = null,
    @SerializedName("titleText") val titleText: IndTextData? = null,
    @SerializedName("stockId") val stockId: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("subtitleText") val subtitleText: IndTextData? = null,
    @SerializedName("value") val value: Double? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("logo") val logo: ImageUrl? = null,
    @SerializedName("cta") val cta: CtaDetails? = null,
    @SerializedName("details") val details: Section? = null,
    @SerializedName("trendImageUrl") val trendImageURL : ImageUrl? = null,
    @SerializedName("changeValue") val changeValue : String? = null,
    @SerializedName("changeValueColor") val changeValueColor : String? = null
) : PerformanceTemplateChildItemInterface
