/*
 * Gson model that groups MFCategory items under a category group name, with an id and an optional
 * view-all entry.
 */
package feature.mutualfunds.models.response

import com.google.gson.annotations.SerializedName

data class MFCollection(
    @SerializedName("category_list")
    val categoryList: List<MFCategory>? = null,

    @SerializedName("category_group")
    val categoryGroup: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("view_all")
    val viewAll: CategoryViewAll? = null
)
