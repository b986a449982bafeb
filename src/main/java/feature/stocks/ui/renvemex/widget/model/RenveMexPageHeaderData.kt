/*
 * Gson model for the RenveMex page header: heading, subheading, background and header icons, and
 * two CTAs; all are nullable, and the CTA keys are camelCase ctaRight and ctaLeft.
 */
package feature.stocks.ui.renvemex.widget.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IconData
import com.google.gson.annotations.SerializedName

data class RenveMexPageHeaderData(
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("subheading")
    val subheading: String? = null,
    @SerializedName("background")
    val background: IconData? = null,
    @SerializedName("header_icon")
    val headerIcon: IconData? = null,
    @SerializedName("ctaRight")
    val ctaRight: CtaDetails? = null,
    @SerializedName("ctaLeft")
    val ctaLeft: CtaDetails? = null
)
