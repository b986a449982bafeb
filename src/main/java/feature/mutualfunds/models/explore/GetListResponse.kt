/*
 * Pairs a list of Fund items with an integer count; it has no Parcelable support.
 */
package feature.mutualfunds.models.explore

data class GetListResponse(
    val count: Int,
    val data: List<Fund>,
)
