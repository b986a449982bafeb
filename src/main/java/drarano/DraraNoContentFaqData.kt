package drarano

import rg.b_2

/**
 * FAQ block; both title and list may be absent.
 */
data class DraraNoContentFaqData(
    @b_2("title")
    val title: String? = null,
    @b_2("list")
    val list: List<DraraNoContentFaqItemData>? = null
)
