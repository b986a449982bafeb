package drarano

import rg.b_2

/**
 * One shape serves the primary, secondary and tertiary CTA metadata.
 */
data class DraraNoContentPrimaryCtaMeta(
    @b_2("tag")
    val tag: String? = null,
    @b_2("text")
    val text: String? = null,
    @b_2("icon_list")
    val iconList: List<String>? = null
)
