package feature.stocks.ui.usminiapp.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.ralvitia.model.deserializer.AnalystRecommendationChildItemJsonDeserializer

/**
 * The analyst recommendation card: a header (title, subtitle, info icon) over the table rows.
 * Gson cannot build the interface type itself, so the rows come from the custom deserializer.
 */
data class AnalystRecommendationTemplateProperties(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("info") val info: InfoIconData? = null,
    @JsonAdapter(AnalystRecommendationChildItemJsonDeserializer::class)
    @SerializedName("analyst_table_data") val analystTableData: List<AnalystRecommendationChildItemInterface?>? = null,
) : FloatingDataPropertiesInterface
