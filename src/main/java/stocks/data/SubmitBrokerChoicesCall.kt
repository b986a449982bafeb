/*
 * Persists the broker selection: invoking wraps the stored brokerIds array in a
 * SubmitBrokerConnectBody and posts it to a fixed URL.
 */
package stocks.data

import com.raltanex.common.investments.model.SubmitBrokerConnectBody

class SubmitBrokerChoicesCall(
    private val repository: StocksRepository,
    private val brokerIds: Array<Int>
) {
    suspend operator fun invoke() = repository.apiService.postSubmitBrokerSelection(
        "https://simple-stocks.example/public/v1/tracking/ui/persist-broker-choices",
        SubmitBrokerConnectBody(brokerIds)
    )
}
