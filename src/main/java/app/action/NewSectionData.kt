/*
 * Holds one card section read by Gson from JSON; every field is nullable and defaults to null, so
 * a payload missing any key still builds.
 */
package app.action

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * The "trendImageUrl" key fills the property trend, so a rename must keep that string; changeValue
 * here is IndTextData, not the String in MyStockItemWidgetSection.
 */
data class NewSectionData(
        @SerializedName("title") val title: IndTextData? = null,
        @SerializedName("subtitle") val subtitle: IndTextData? = null,
        @SerializedName("trendImageUrl") val trend: ImageUrl? = null,
        @SerializedName("changeValue") val changeValue: IndTextData? = null,
        @SerializedName("changeValueColor") val changeValueColor: String? = null,
        @SerializedName("button1") val button1: CtaDetails? = null,
)
