/*
 * Callback through which a caller receives one CategoryDescriptionData value.
 */
package app.investments.stockdetail

import com.raltanex.common.investments.model.CategoryDescriptionData

interface CategoryDescriptionCallback {
    fun onCategoryDescription(categoryDescription: CategoryDescriptionData)
}
