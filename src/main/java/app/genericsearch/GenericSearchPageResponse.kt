package app.genericsearch

import rg.b_2

/**
 * data is nullable, so callers must check it before reading sections.
 */
data class GenericSearchPageResponse(
    @b_2("data") val data: GenericSearchData? = null
)
