package stocks.data

// The helper is read only for its side effects; the request URL is fixed
internal suspend fun autoTrackDescriptionBlock(repository: StocksRepository) =
    repository.portfolioHelper.let {
        // Returns the service call's result directly, with no safeApiCall wrapping.
        repository.apiService.getWidgetRenveMex(
            "https://stocks.example/public/v1/stocks/tracking/auto-track-description"
        )
    }
