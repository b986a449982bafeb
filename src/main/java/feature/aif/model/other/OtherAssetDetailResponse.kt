/*
 * Wraps a single non-null OtherAssetDetailData under the data key.
 */
package feature.aif.model.other

data class OtherAssetDetailResponse(
    val data: OtherAssetDetailData
)
