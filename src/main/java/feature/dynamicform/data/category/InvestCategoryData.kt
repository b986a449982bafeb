/*
 * Holds a category's display name, description and item lists; every field may be null.
 */
package feature.dynamicform.data.category

data class InvestCategoryData(
    val displayName: String?,
    val description: String?,
    val items: InvestmentItems?
)
