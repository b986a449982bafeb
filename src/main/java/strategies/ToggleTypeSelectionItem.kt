/*
 * Describes one option of a toggle, of the kind stored in the values map of
 * ToggleGraphWidgetSelection: an id, a call to action, a disabled flag, three texts, a nested
 * WidgetConfig and a rank. equals, hashCode and toString cover all eight properties in declaration
 * order.
 */
package strategies

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

class ToggleTypeSelectionItem(
    @SerializedName("id") val id: String? = null,
    @SerializedName("cta") val cta: Cta? = null,
    @SerializedName("disabled") val disabled: Boolean? = null,
    @SerializedName("multiplier") val multiplier: IndTextData? = null,
    @SerializedName("selectedTitle") val selectedTitle: IndTextData? = null,
    @SerializedName("unselectedTitle") val unselectedTitle: IndTextData? = null,
    @SerializedName("widget") val widget: WidgetConfig? = null,
    @SerializedName("rank") val rank: Int? = null,

    ) {
    /**
     * The nested widget is compared with its own equals. For a SelectionTextWidgetConfig or
     * SelectableWidgetFnoConfig, equality therefore reaches down to their widget properties.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleTypeSelectionItem) return false

        if (id != other.id) return false
        if (cta != other.cta) return false
        if (disabled != other.disabled) return false
        if (multiplier != other.multiplier) return false
        if (selectedTitle != other.selectedTitle) return false
        if (unselectedTitle != other.unselectedTitle) return false
        if (widget != other.widget) return false
        if (rank != other.rank) return false

        return true
    }
    
    /**
     * Nulls add 0, and rank is folded in last, so an item with only rank = 3 hashes to 3.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (cta?.hashCode() ?: 0)
        result = 31 * result + (disabled?.hashCode() ?: 0)
        result = 31 * result + (multiplier?.hashCode() ?: 0)
        result = 31 * result + (selectedTitle?.hashCode() ?: 0)
        result = 31 * result + (unselectedTitle?.hashCode() ?: 0)
        result = 31 * result + (widget?.hashCode() ?: 0)
        result = 31 * result + (rank?.hashCode() ?: 0)
        return result
    }
    
    /**
     * The labels productSelectedTitle and productUnSelectedTitle print selectedTitle and
     * unselectedTitle, so log searches must use the printed names.
     */
    override fun toString(): String {
        return "ToggleTypeSelectionItem(id=$id, cta=$cta, disabled=$disabled, multiplier=$multiplier, productSelectedTitle=$selectedTitle, productUnSelectedTitle=$unselectedTitle, widget=$widget, rank=$rank)"
    }

}
