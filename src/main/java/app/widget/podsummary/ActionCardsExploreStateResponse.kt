/*
 * Holds the "explore" action-card state: a type string and a payload of one title, one logo and
 * one button, each null when absent from the JSON.
 */
package app.widget.podsummary

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class ActionCardsExploreStateResponse(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("data")
    val data: ActionCardsExploreStateData? = null
) : ActionCardsState{
    /**
     * Fixed tag, whatever the parsed type field says.
     */
    override fun type(): String = "explore"
    data class ActionCardsExploreStateData(
        @SerializedName("title1") val title1: IndTextData? = null,
        @SerializedName("logo1") val logo1: ImageUrl? = null,
        @SerializedName("button1") val button1: CtaDetails? = null
    )
}
