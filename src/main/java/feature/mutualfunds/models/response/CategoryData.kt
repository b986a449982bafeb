/*
 * Holds one category entry that Gson reads from JSON; the annotations map snake_case keys, and id
 * maps by its own name.
 */
package feature.mutualfunds.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so any key missing from the JSON leaves its property null.
 */
data class CategoryData(

    val id: Int? = null,

    @field:SerializedName("image_url")
    val imageUrl: String? = null,

    @field:SerializedName("nav_link")
    val navLink: String? = null,

    @field:SerializedName("sub_category_key")
    val subCategoryKey: String? = null,

    @field:SerializedName("sub_category_name")
    val subCategoryName: String? = null
)
