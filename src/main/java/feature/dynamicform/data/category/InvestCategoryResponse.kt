/*
 * Wraps InvestCategoryData in a single data field, which may be null.
 */
package feature.dynamicform.data.category

data class InvestCategoryResponse(val data: InvestCategoryData?)
