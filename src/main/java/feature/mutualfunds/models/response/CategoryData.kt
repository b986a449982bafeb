package feature.mutualfunds.models.response

import rg.b_2

/**
 * Every field is nullable and defaults to null, so callers must handle each being absent.
 */
data class CategoryData(

    val id: Int? = null,

    @field:b_2("image_url")
    val imageUrl: String? = null,

    @field:b_2("nav_link")
    val navLink: String? = null,

    @field:b_2("sub_category_key")
    val subCategoryKey: String? = null,

    @field:b_2("sub_category_name")
    val subCategoryName: String? = null
)
