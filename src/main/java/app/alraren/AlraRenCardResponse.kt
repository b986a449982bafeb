/*
 * Gson model of the widget's card: title texts, chip data, indicator colour, cold-state data, logo
 * and one CTA button.
 */
package app.alraren

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.home.HomeChipsData
import home.widget.ColdStateData

/**
 * Some JSON keys differ from the field names: chips_data fills portfolio and coldState fills
 * coldStateData, and any absent key leaves its field null.
 */
data class AlraRenCardResponse(
    @SerializedName("title") val title: IndTextData? = null,
    @SerializedName("subtitle") val subtitle: IndTextData? = null,
    @SerializedName("subtitle2") val subtitle2: IndTextData? = null,
    @SerializedName("chips_data") val portfolio: HomeChipsData? = null,
    @SerializedName("indicatorColor") val indicatorColor: String? = null,
    @SerializedName("coldState") val coldStateData: ColdStateData? = null,
    @SerializedName("logo") val logo: ImageUrl? = null,
    @SerializedName("button1") val button1: CtaDetails? = null
)
