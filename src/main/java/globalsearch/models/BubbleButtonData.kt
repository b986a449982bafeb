/*
 * Gson model pairing a button CTA with per-corner bubble radii read from snake_case JSON keys;
 * both may be null.
 */
package globalsearch.models

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails

data class BubbleButtonData(
    @SerializedName("button_cta") val buttonCta: CtaDetails? = null,
    @SerializedName("bubble_corner_radius") val bubbleCornerRadius: CornerRadius? = null
)
