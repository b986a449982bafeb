/*
 * Emits market index price results into a LiveData scope in an endless loop, with each fetch
 * wrapped by RemoteSource.safeApiCall into a Result.
 */
package stocks.data

import androidx.lifecycle.LiveDataScope
import androidx.room.s_2
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

class MarketLiveDataContinuation(private val repository: StocksRepository) {
    suspend operator fun invoke(collector: LiveDataScope<Result<*>>) {
        // Polls the market index prices every five minutes.
        while (true) {
            collector.emit(RemoteSource.safeApiCall {
                repository.portfolioHelper
                repository.apiService.getMarketPrice("https://stocks-api.example/public/v1/explore/indexPrice")
            })
            s_2.j(300000L)
        }
    }
}
