/*
 * Holds five nullable strings read from a redirection response: status, step, flow, cin and a
 * link.
 */
package fixeddeposit.models

import com.google.gson.annotations.SerializedName

/**
 * navlink is read from the JSON key step_nav_link, not navlink.
 */
data class FdRedirectionResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("step")
    val step: String?,
    @SerializedName("flow")
    val flow: String?,
    @SerializedName("cin")
    val cin: String?,
    @SerializedName("step_nav_link")
    val navlink: String?
)
