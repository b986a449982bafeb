package app.data.coroutines

internal class GetUnverifiedAccountsCall(
    private val repository: AccountTypeRepository,
) {
    /**
     * Takes no arguments; the service's raw Response is returned unchanged.
     */
    suspend operator fun invoke(): Response<JointAccountsReponse> =
        repository.apiService.getUnverifiedAccounts()
}
