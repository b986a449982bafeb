package stocks.data

class UploadDocsScreenDataLambda(
    private val repository: UsStocksRepository
) {
    /**
     * The repository cache is created before the screen is fetched.
     */
    suspend operator fun invoke() = repository.let { repo ->
        val api = repo.api
        // forces the lazy cache to be created
        repo.getCache()
        api.getAddStocksUploadDocsScreen("https://stocks.example/public/v1/stocks/tracking/upload-tutorial")
    }
}
