/*
 * Holds a call-to-action's label, navigation link and event, read through Gson.
 */
package feature.aif.model.other

import com.google.gson.annotations.SerializedName

class Cta(
    val label: String?,
    @SerializedName("nav_link")
    val navLink: String?,
    val event: String?
)
