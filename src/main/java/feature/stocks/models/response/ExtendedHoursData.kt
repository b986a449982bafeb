/*
 * Display data for an extended-hours section, parsed by Gson: background, icon, titles, a toggle
 * state with its label and two calls to action.
 */
package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so keys missing from the JSON leave them null.
 */
data class ExtendedHoursData(
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("icon")
    val icon: ImageUrl? = null,
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("isToggleOn")
    val isToggleOn: Boolean? = null,
    @SerializedName("toggleTitle")
    val toggleTitle: IndTextData? = null,
    @SerializedName("infoCTA")
    val infoCTA: Cta? = null,
    @SerializedName("ehCTA")
    val ehCTA: Cta? = null,
    @SerializedName("subtitle")
    val subtitle: IndTextData? = null,
)
