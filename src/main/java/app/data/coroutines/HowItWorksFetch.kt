/*
 * Suspend wrapper that passes the stored params to fetchProfileData with a hardcoded how-it-works
 * endpoint.
 */
package app.data.coroutines

class HowItWorksFetch(
    private val userRepository: UserRepository,
    private val params: Map<String, String>,
) {
    suspend operator fun invoke() =
        userRepository.getUserApi().fetchProfileData(
            "https://acc-aggregator.wealthapp.example/api/v1/aggregator/how-it-works/",
            params,
        )
}
