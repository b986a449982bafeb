/*
 * Gson-mapped properties of the actions widget: an optional heading, an orientation string and the
 * list of action cards, all defaulting to null.
 */
package dashboard.actions

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CommonTitleCtaModel

data class DashboardActionsData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("orientation") val orientation: String? = null,
    @SerializedName("actions_list") val actionsList: List<CommonTitleCtaModel>? = null,
)
