/*
 * Describes one selectable investment entry parsed from JSON with Gson. It carries plain and
 * styled text for its title, columns, subtitle and ETF return, plus separate graph and list
 * product data and a style config. The isSelected flag is the one mutable field, so selection can
 * change after parsing.
 */
package feature.stocks.ui.usminiapp.model

import app.fno.options.OptionStyleConfig
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Property names don't always mirror their keys: eftReturnLabel reads "etf_return_percent" and
 * eftReturnText reads "etf_return_text". All fields are nullable and default to null, so callers
 * must handle any missing value, including an empty graphData or listData.
 */
data class InvestmentDataList(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("titleText")
    val titleText: IndTextData? = null,
    @SerializedName("columnText1")
    val columnText1: IndTextData? = null,
    @SerializedName("columnText2")
    val columnText2: IndTextData? = null,
    @SerializedName("columnText3")
    val columnText3: IndTextData? = null,
    @SerializedName("etf_return")
    val etfReturn: Double? = null,
    @SerializedName("etf_multiplier")
    val etfMultiplier: Double? = null,
    @SerializedName("etf_return_percent")
    val eftReturnLabel: String? = null,
    @SerializedName("etf_return_percent_text")
    val eftReturnLabelText: IndTextData? = null,
    @SerializedName("left_etf_return_text")
    val leftEtfReturnText: IndTextData? = null,
    @SerializedName("left_etf_return_percent_text")
    val leftEtfReturnPercentText: IndTextData? = null,
    @SerializedName("etf_return_text")
    val eftReturnText: IndTextData? = null,
    @SerializedName("return_display_version")
    val returnDisplayVersion: String? = null,

    @SerializedName("graph_data")
    val graphData: List<ProductData>? = null,
    @SerializedName("list_data")
    val listData: List<ProductData>? = null,
    @SerializedName("is_selected")
    var isSelected: Boolean? = null,
    @SerializedName("subtitle_label")
    val subtitleLabel: String? = null,
    @SerializedName("subtitle_label_text")
    val subtitleLabelText: IndTextData? = null,
    @SerializedName("styleConfig")
    val styleConfig: OptionStyleConfig? = null,
    @SerializedName("selectedTitle")
    val selectedTitle : IndTextData? = null,
    @SerializedName("unSelectedTitle")
    val unSelectedTitle : IndTextData? = null

)
