package feature.mutualfunds.models.funddetails

import rg.b_2

/**
 * Both fields are mutable; tab carries no annotation, unlike folios.
 */
data class FolioWidget(
    @b_2(value = "folios")
    var folios: List<Folio>? = null,
    var tab: Int? = null
)
