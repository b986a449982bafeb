package feature.stocks.models.response

import rg.b_2

/**
 * Reached through DraraNoPageResponse.data; every level of this chain may be null.
 */
data class DraraNoPageData(
    @b_2(value = "content_section") val contentSection : DraraNoContentSection?)
