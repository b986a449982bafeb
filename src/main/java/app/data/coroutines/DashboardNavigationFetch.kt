/*
 * Suspend wrapper calling getHomeMetaInfo on a fixed dashboard navigation endpoint.
 */
package app.data.coroutines

class DashboardNavigationFetch(
    private val userRepository: UserRepository,
    private val params: HashMap<String, String>?,
) {
    /**
     * A null params map is replaced by an empty map instead of being passed through.
     */
    suspend operator fun invoke() =
        userRepository.userApi.getHomeMetaInfo(
            "https://octopus.wealthapp.example/v2/users/page/dashboard/navigation",
            params ?: emptyMap(),
        )
}
