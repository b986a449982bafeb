/*
 * Fetches account balance details by passing the caller's params map, with one fixed aggregator
 * endpoint, to getAccBalanceDetail on the user API.
 */
package app.data.coroutines

class AccountBalanceDetailJob(private val repository: UserRepository,
                              private val params: Map<String, String>) {
    suspend operator fun invoke(): Any? {
        val userApi = repository.getUserApi()

        return userApi.getAccBalanceDetail("https://acc-aggregator.finance.example/api/v1/aggregator/edit-sms-acc-balance/", params
        )
    }
}
