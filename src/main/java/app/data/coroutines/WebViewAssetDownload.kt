/*
 * Suspend wrapper that fetches the caller-supplied asset url through getTaggedResponse and returns
 * its result unchanged.
 */
package app.data.coroutines

class WebViewAssetDownload(
    private val commonRepository: CommonRepository,
    private val assetUrl: String,
) {
    suspend operator fun invoke() = commonRepository.getApiService().getTaggedResponse(assetUrl)
}
