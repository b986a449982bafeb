/*
 * Row types for the mutual fund catalogue list: a category header, one fund inside a category, and
 * two forms of a top direct-invest item.
 */
package mutualfunds.ui

import feature.mutualfunds.models.response.DirectMfInvest
import feature.mutualfunds.models.response.MFCategory
import feature.mutualfunds.models.response.MFCollection

sealed class CatalogueEntry {
    data class CatalogueItem(val data: MFCollection) : CatalogueEntry()
    /**
     * The position is the fund's index in the category's full list, counted before hidden funds
     * are skipped.
     */
    data class CatalogueFundItem(
        val allCategories: MFCollection,
        val data: MFCategory,
        val position: Int
    ) : CatalogueEntry()

    data class TopCatalogueItem(val data: DirectMfInvest) : CatalogueEntry()
    data class Top3CatalogueItem(val data: DirectMfInvest) : CatalogueEntry()

}
