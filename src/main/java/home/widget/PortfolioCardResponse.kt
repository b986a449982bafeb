/*
 * Gson model for the portfolio card payload: texts, chip data, colors, cold-state info, logo and a
 * button CTA, each read from the JSON key in its annotation. Every field defaults to null, so a
 * missing key leaves that field null. The Kotlin names differ from their keys for chipsData
 * (chips_data) and coldStateData (coldState).
 */
package home.widget

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.home.HomeChipsData
import com.google.gson.annotations.SerializedName

data class PortfolioCardResponse(
    @SerializedName("title")
    val title: IndTextData? = null,
    @SerializedName("subtitle")
    val subtitle: IndTextData? = null,
    @SerializedName("subtitle2")
    val subtitle2: IndTextData? = null,
    @SerializedName("chips_data")
    val chipsData: HomeChipsData? = null,
    @SerializedName("indicatorColor")
    val indicatorColor: String? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("coldState")
    val coldStateData: ColdStateData? = null,
    @SerializedName("logo")
    val logo: ImageUrl? = null,
    @SerializedName("button1")
    val button1: CtaDetails? = null
)
