/*
 * Carries a status and a nullable list of bond categories, each with title, description, icon,
 * keyword, path and type strings.
 */
package feature.bonds.models

data class BondCategoryResponse(
    val `data`: List<Data?>?,
    val status: String?
) {
    data class Data(
        val description: String?,
        val icon: String?,
        val keyword: String?,
        val path: String?,
        val publicPath: String?,
        val title: String?,
        val type: String?
    )
}
