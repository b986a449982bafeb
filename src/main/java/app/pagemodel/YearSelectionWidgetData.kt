/*
 * Gson model for a year selection widget's collapse flag, toggle icon, title and action items.
 * Only collapsed is a var, so it is the only field that can change after parsing.
 */
package app.pagemodel

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import profile.widgets.ProfileActionData

class YearSelectionWidgetData {
    /**
     * Read from the JSON key isCollapsed, and null means the key was absent, which is kept apart
     * from false.
     */
    @SerializedName("isCollapsed")
    var collapsed: Boolean? = null

    @SerializedName("toggle_icon")
    val toggleIcon: ImageUrl? = null

    @SerializedName("title")
    val title: IndTextData? = null

    @SerializedName("items")
    val items: List<ProfileActionData>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is YearSelectionWidgetData) return false

        if (collapsed != other.collapsed) return false
        if (toggleIcon != other.toggleIcon) return false
        if (title != other.title) return false
        // Lists are compared element by element using ProfileActionData's equals.
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0 to the hash, so nullable fields need no special case.
        var result = collapsed.hashCode()
        result = 31 * result + toggleIcon.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints the flag under its JSON name isCollapsed rather than its field name.
        return "YearSelectionWidgetData(isCollapsed=$collapsed" +
                ", toggleIcon=$toggleIcon, title=$title, items=$items)"
    }

}
