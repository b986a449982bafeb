/*
 * Holds the deserialized properties for one region data template, mapped from JSON by Gson through
 * the serialized names. Every property is nullable with a null default, so any key missing from
 * the payload reads as null. The seekbar settings, stats, return and detail lists sit here
 * together with a USD to INR rate.
 */
package feature.stocks.ui.usminiapp.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.ralvitia.model.Section
import com.raltanex.common.model.CtaDetails

/**
 * Implements FloatingDataPropertiesInterface, so it can be passed wherever that type is expected.
 * The JSON keys mix camelCase and snake_case: "dataList" fills the Section list, while "data_list"
 * and "list" each fill a separate DetailList list.
 */
data class RegionDataTemplateProperties(

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("subtitle")
    val subtitle: String? = null,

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
    val list: List<DetailList>? = null,

    @SerializedName("firebase_url")
    val fireBaseUrl: String? = null,

    @SerializedName("firebase_path")
    val fireBasePath: String? = null,


    @SerializedName("data_list")
    val detailDataList: List<DetailList>? = null,

    @SerializedName("stats_list")
    val statsList: List<StatsList>? = null,

    @SerializedName("return_list")
    val returnDataList: List<InvestmentDataList>? = null,


    @SerializedName("seekbarData")
    val seekBarData: SeekBarData? = null,

    @SerializedName("usd_inr_rate")
    val UsdInr: Double? = null

) : FloatingDataPropertiesInterface
