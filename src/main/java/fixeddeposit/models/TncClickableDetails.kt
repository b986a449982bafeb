package fixeddeposit.models

import rg.b_2

/**
 * This has the same shape as TextLinks, with text in place of label.
 */
data class TncClickableDetails(
    @b_2("text") val text: String?,
    @b_2("link") val link: String?
)
