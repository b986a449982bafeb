package fixeddeposit.models.portfolio

import rg.b_2

/**
 * Each part is nullable and can be absent independently of the others.
 */
data class Data(
    val data: List<FixedDeposit>?,
    @b_2("last_updated") val lastUpdated: LastUpdated?,
    @b_2("overview") val overview: FdOverviewData?
)
