package fixeddeposit.models

import rg.b_2

/**
 * The clickable details may be null even when tncText is present.
 */
data class TncData(
    @b_2("tnc_text") val tncText: String?,
    @b_2("tnc_clickable_details") val tncClickableDetails: List<TncClickableDetails>?
)
