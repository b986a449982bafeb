/*
 * Holds Gson-mapped expense totals per category, and its name is filled in afterwards from a
 * lookup map and kept out of serialization.
 */
package feature.bankaccounts.data.model

import com.google.gson.annotations.SerializedName

data class ExpenseCategory(
    @SerializedName("expenses_category")
    val categoryType: String,
    val total: Double,
    val count: Int,
    @SerializedName("image_url")
    val imageUrl: String?
) {
    @Transient
    var name: String = ""

    fun updateCategoryName(categoryMap: Map<String, String>) {
        // Category types missing from the map get an empty name.
        name = categoryMap[categoryType] ?: ""
    }
}
