/*
 * Describes a selectable risk card parsed from JSON. It exposes its id and selection flag through
 * FdCard, and it can be copied with a different selection state.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

/**
 * The id comes from the JSON key "value", not "id"; id and isSelected override FdCard properties.
 */
data class RiskCardData(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("elevation")
    val elevation: Float? = null,
    @SerializedName("useCompatPadding")
    val useCompatPadding: Boolean? = null,
    @SerializedName("selectedOutlineColor")
    val selectedOutlineColor: String? = null,
    @SerializedName("unselectedOutlineColor")
    val unselectedOutlineColor: String? = null,
    @SerializedName("value")
    override val id: String? = null,
    @SerializedName("isSelected")
    override val isSelected: Boolean? = null,
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
    @SerializedName("logo1")
    val logo1: ImageUrl? = null,
    @SerializedName("logo2")
    val logo2: ImageUrl? = null,
    @SerializedName("logo3")
    val logo3: ImageUrl? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null,
    @SerializedName("features")
    val featuresList: List<FeaturesList>? = null,
) : FdCard {

    /**
     * A fixed string that tags every instance as this card kind.
     */
    override val cardType: String
        get() = "risk_card"

    companion object {
        /**
         * Rebuilds the card positionally with every field copied and only isSelected replaced,
         * since the parameter shadows the receiver's property. The argument order must follow the
         * constructor. Callers need the companion member in scope.
         */
        fun RiskCardData.withSelected(isSelected: Boolean?) =
            RiskCardData(
                type,
                elevation,
                useCompatPadding,
                selectedOutlineColor,
                unselectedOutlineColor,
                id,
                isSelected,
                title1,
                title2,
                logo1,
                logo2,
                logo3,
                cta,
                featuresList,
            )
    }
}
