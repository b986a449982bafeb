/*
 * Holds the state of an interactive prediction card: strings keyed apiKey, apiValue and
 * apiValueTemplate, two titles, selected and unselected variants of two icons, flags for which
 * icon is selected, slider data and an integer id. apiValue, the two selection flags and
 * internalId are var and can be reassigned after parsing; the rest are val. equals and hashCode
 * include all fourteen fields, so changing a flag or apiValue changes both the equality result and
 * the hash.
 */
package strategies

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

class StrategiesPredictionInteractiveWidgetCardConfigData {

    @SerializedName("apiKey")
    val apiKey: String? = null

    @SerializedName("apiValue")
    var apiValue: String? = null

    @SerializedName("apiValueTemplate")
    val apiValueTemplate: String? = null

    @SerializedName("card_config")
    val cardConfig: WidgetCardData? = null

    @SerializedName("title2")
    val title2: IndTextData? = null

    @SerializedName("title1")
    val title1: IndTextData? = null

    @SerializedName("selectedIcon1")
    val selectedIcon1: Cta? = null

    @SerializedName("unselectedIcon1")
    val unselectedIcon1: Cta? = null

    @SerializedName("unselectedIcon2")
    val unselectedIcon2: Cta? = null

    @SerializedName("selectedIcon2")
    val selectedIcon2: Cta? = null

    /**
     * This is a nullable Boolean, so null is distinct from false in equals. Null hashes to 0,
     * while false hashes to 1237 and true to 1231.
     */
    @SerializedName("icon1Selected")
    var icon1Selected: Boolean? = null

    @SerializedName("icon2Selected")
    var icon2Selected: Boolean? = null

    @SerializedName("slider")
    val slider: StrategiesSliderData? = null

    /**
     * Takes part in equals and hashCode like every other field, so two otherwise identical cards
     * with different internalId values are unequal.
     */
    @SerializedName("internalId")
    var internalId: Int? = null

    /**
     * Because mutable fields take part, an instance stored in a HashSet or used as a HashMap key
     * can no longer be found once apiValue, a selection flag or internalId is reassigned.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StrategiesPredictionInteractiveWidgetCardConfigData) return false

        if (apiKey != other.apiKey) return false
        if (apiValue != other.apiValue) return false
        if (apiValueTemplate != other.apiValueTemplate) return false
        if (cardConfig != other.cardConfig) return false
        if (title2 != other.title2) return false
        if (title1 != other.title1) return false
        if (selectedIcon1 != other.selectedIcon1) return false
        if (unselectedIcon1 != other.unselectedIcon1) return false
        if (unselectedIcon2 != other.unselectedIcon2) return false
        if (selectedIcon2 != other.selectedIcon2) return false
        if (icon1Selected != other.icon1Selected) return false
        if (icon2Selected != other.icon2Selected) return false
        if (slider != other.slider) return false
        if (internalId != other.internalId) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fourteen field hashes in declaration order with multiplier 31. For example,
        // with only internalId = 3 set, every earlier step stays 0 and the result is 31*0+3 = 3.
        var result = apiKey?.hashCode() ?: 0
        result = 31 * result + (apiValue?.hashCode() ?: 0)
        result = 31 * result + (apiValueTemplate?.hashCode() ?: 0)
        result = 31 * result + (cardConfig?.hashCode() ?: 0)
        result = 31 * result + (title2?.hashCode() ?: 0)
        result = 31 * result + (title1?.hashCode() ?: 0)
        result = 31 * result + (selectedIcon1?.hashCode() ?: 0)
        result = 31 * result + (unselectedIcon1?.hashCode() ?: 0)
        result = 31 * result + (unselectedIcon2?.hashCode() ?: 0)
        result = 31 * result + (selectedIcon2?.hashCode() ?: 0)
        result = 31 * result + (icon1Selected?.hashCode() ?: 0)
        result = 31 * result + (icon2Selected?.hashCode() ?: 0)
        result = 31 * result + (slider?.hashCode() ?: 0)
        result = 31 * result + (internalId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StrategiesPredictionInteractiveWidgetCardConfigData(apiKey=$apiKey, apiValue=$apiValue, apiValueTemplate=$apiValueTemplate, cardConfig=$cardConfig, title2=$title2, title1=$title1, selectedIcon1=$selectedIcon1, unselectedIcon1=$unselectedIcon1, unselectedIcon2=$unselectedIcon2, selectedIcon2=$selectedIcon2, icon1Selected=$icon1Selected, icon2Selected=$icon2Selected, slider=$slider, internalId=$internalId)"
    }

}
