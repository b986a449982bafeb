/*
 * Describes a performance template section whose fields Gson fills from JSON. The keyStats
 * elements are typed only as PerformanceTemplateChildItemInterface, so Gson cannot choose a
 * concrete class for them by reflection and instead uses
 * PerformanceTemplateChildItemJsonDeserializer for that list.
 */
package feature.stocks.ui.usminiapp.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.ralvitia.model.deserializer.PerformanceTemplateChildItemJsonDeserializer
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData

/**
 * Gson matches JSON keys case-sensitively, so keyStats reads only "Key_stats", and minItemsToShow
 * reads "min_to_show".
 */
data class PerformanceTemplateProperties(
    @SerializedName("min_to_show") val minItemsToShow: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("titleText") val titleText: IndTextData? = null,
    // type of key stats child property varies
    @JsonAdapter(PerformanceTemplateChildItemJsonDeserializer::class)
    @SerializedName("Key_stats") val keyStats: List<PerformanceTemplateChildItemInterface>? = null,
    @SerializedName("cta") val cta: CommonExpandCollapseCta? = null,
    @SerializedName("info") val info: InfoIconData? = null,
    @SerializedName("share") val share: Cta? = null
) : FloatingDataPropertiesInterface
