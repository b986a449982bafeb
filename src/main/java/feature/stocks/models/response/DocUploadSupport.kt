package feature.stocks.models.response

import rg.b_2

/**
 * maxDocCount is null when no count is given, which is distinct from zero.
 */
data class DocUploadSupport(
    @b_2("flow") val flow: String? = null,
    @b_2("max_doc_count") val maxDocCount: Int? = null
)
