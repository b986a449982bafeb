/*
 * Downloads the chart web view's asset files and stores them in files. invoke first asks the
 * server for the file list and a hash, and it stops if that call fails or the hash equals
 * cachedSessionKey. Otherwise it downloads every file concurrently in the caller's scope and saves
 * each successful body under the URL's last path segment.
 */
package app.stockorder

import app.data.coroutines.WebViewAssetDownload
import app.data.coroutines.WebViewAssetsRequest
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailPageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class ChartWebviewAssetFetcher(
    private val pageViewModel: StockDetailPageViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val repository = pageViewModel.commonRepository
        val result = RemoteSource.safeApiCall { WebViewAssetsRequest(repository).execute() }
        if (result !is Result.Success) return
        val urls = result.data.files
        val hash = result.data.hash
        if (hash == repository.cachedSessionKey) return
        // This starts true only when there is at least one URL. An empty or null list therefore
        // never records the hash, and any failed download clears the flag.
        var allSaved = !urls.isNullOrEmpty()
        // All downloads are started before any is awaited, so they run in parallel; awaiting in
        // list order then writes the files one at a time.
        urls.orEmpty()
            .map { url -> url to scope.async { downloadAsset(url) } }
            .forEach { (url, deferred) ->
                val downloaded = deferred.await()
                if (downloaded is Result.Success) {
                    repository.saveStreamToFile(
                        pageViewModel.getApplication<android.app.Application>(),
                        downloaded.data.byteStream(),
                        url.substringAfterLast("/")
                    )
                } else {
                    allSaved = false
                }
            }
        // The hash is stored only after every file was saved. After a partial failure the hash
        // still differs, so the next call fetches all the files again.
        if (allSaved) repository.cachedSessionKey = hash
    }

    private suspend fun downloadAsset(url: String) =
        RemoteSource.safeApiCall { WebViewAssetDownload(pageViewModel.commonRepository, url)() }
}
