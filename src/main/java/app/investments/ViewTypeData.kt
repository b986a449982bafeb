/*
 * Holds the grid-or-list view choice, with an optional call to action for each view.
 */
package app.investments

import com.raltanex.common.model.Cta
import com.google.gson.annotations.SerializedName

data class ViewTypeData(
    @SerializedName("isGrid") val isGrid: Boolean? = null,
    @SerializedName("gridCta") val gridCta: Cta? = null,
    @SerializedName("listCta") val listCta: Cta? = null
)
