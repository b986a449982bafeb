/*
 * Gson-mapped eye icon settings: a call to action, a mutable isEnabled flag, and separate EyeIcon
 * data for enabled and disabled states.
 */
package dashboard.masthead

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails

data class MastheadEyeIcon(
    @SerializedName("cta")
    val cta: CtaDetails? = null,
    @SerializedName("isEnabled")
    var isEnabled: Boolean? = null,
    @SerializedName("enabled")
    val enabled: EyeIcon? = null,
    @SerializedName("disabled")
    val disabled: EyeIcon? = null,
)
