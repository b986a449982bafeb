package fixeddeposit.models

import rg.b_2

/**
 * The link and label are independent, and either one may be null.
 */
data class TextLinks(
    @b_2("link") val link: String?,
    @b_2("label") val label: String?
)
