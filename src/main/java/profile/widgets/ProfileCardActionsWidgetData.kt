/*
 * Holds the card-level payload of the actions widget: two colors, a title and card title, ui
 * config and the list of ProfileActionData rows. All six fields are vars, compared by value in one
 * fixed order shared by equals and hashCode.
 */
package profile.widgets

import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetConfigUiData
import com.google.gson.annotations.SerializedName

class ProfileCardActionsWidgetData {
    @SerializedName("separator_color")
    var separatorColor: String? = null

    @SerializedName("title1")
    var title: IndTextData? = null

    /**
     * List equality goes element by element in order. The same rows in a different order make two
     * payloads unequal, and a null list and an empty list are also unequal.
     */
    @SerializedName("list")
    var actions: List<ProfileActionData>? = null

    @SerializedName("indicator_color")
    var indicatorColor: String? = null

    @SerializedName("card_title")
    var cardTitle: IndTextData? = null

    @SerializedName("ui_config")
    var uiConfig: WidgetConfigUiData? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileCardActionsWidgetData) return false

        if (separatorColor != other.separatorColor) return false
        if (title != other.title) return false
        if (actions != other.actions) return false
        if (indicatorColor != other.indicatorColor) return false
        if (cardTitle != other.cardTitle) return false
        if (uiConfig != other.uiConfig) return false

        return true
    }

    /**
     * Every field is a var. Changing one after the object is stored in a hash-based set, or used
     * as a map key, leaves it filed under its old hash.
     */
    override fun hashCode(): Int {
        var result = separatorColor?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (actions?.hashCode() ?: 0)
        result = 31 * result + (indicatorColor?.hashCode() ?: 0)
        result = 31 * result + (cardTitle?.hashCode() ?: 0)
        result = 31 * result + (uiConfig?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProfileCardActionsWidgetData(separatorColor=$separatorColor, title=$title, actions=$actions, indicatorColor=$indicatorColor, cardTitle=$cardTitle, uiConfig=$uiConfig)"
    }

}
