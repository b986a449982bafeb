/*
 * Holds the Gson-mapped styles for a category's selected and unselected states; either may be
 * missing from the JSON and then stays null.
 */
package filterwidget

import com.raltanex.common.indwidget.ralvitia.filterWidget.sortNfilterWidget.model.SelectionStyleForCategory
import com.google.gson.annotations.SerializedName

data class ContainerProperties(
    @SerializedName("selectionStyle") val selectionStyleForCategory: SelectionStyleForCategory? = null,
    @SerializedName("unSelectionStyle") val unSelectionStyleForCategory: SelectionStyleForCategory? = null
)
