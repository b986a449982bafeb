/*
 * Holds banners and original category entries as two separate lists, each of which may be null.
 */
package feature.dynamicform.data.category

data class InvestmentItems(
    val banner: List<InvestmentBanner>?,
    val original: List<InvestmentCategory>?,
)
