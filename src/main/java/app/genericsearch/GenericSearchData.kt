package app.genericsearch

import com.raltanex.common.model.Cta
import rg.b_2

/**
 * Both fields are nullable with null defaults; callers must handle absence.
 */
data class GenericSearchData(
    @b_2("header_section") val headerSection: HeaderSection? = null,
    @b_2("search_cta") val searchCta: Cta? = null
)
