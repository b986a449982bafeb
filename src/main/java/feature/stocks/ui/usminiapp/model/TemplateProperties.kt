/*
 * Holds template fields parsed from JSON by Gson; every property is nullable and defaults to null,
 * so a missing key leaves its field null.
 */
package feature.stocks.ui.usminiapp.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.ralvitia.model.Section
import com.raltanex.common.model.CtaDetails

/**
 * Each JSON key is pinned by its annotation, so renaming a property does not change the key it
 * reads.
 */
data class TemplateProperties(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("stockId")
    val stockId: String? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null,
    @SerializedName("summary")
    val summary: DetailSummary? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("dataList")
    val dataList: List<Section>? = null,
    @SerializedName("list")
    val list: List<DetailList>? = null
)
