/*
 * Holds the technical analysis widget's content as parsed by Gson: texts, info and toggle CTAs, an
 * expanded flag, and timelines that each list analyses.
 */
package strategies

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData

/**
 * Every field defaults to null, so a missing key is not an error.
 */
data class TechnicalAnalysisWidgetData(
    @SerializedName("isExpanded")
    val isExpanded: Boolean? = null,
    @SerializedName("title")
    val title: IndTextData? = null,
    @SerializedName("disclaimer")
    val disclaimer: IndTextData? = null,
    @SerializedName("infoCta")
    val infoCta: Cta? = null,
    @SerializedName("subtitle")
    val subtitle: IndTextData? = null,
    @SerializedName("toggleCta")
    val toggleCta: ToggleCtaData? = null,
    @SerializedName("timelines")
    val timelines: List<AnalystTimeLines>? = null
)
