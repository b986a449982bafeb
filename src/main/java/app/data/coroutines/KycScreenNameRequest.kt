/*
 * Fetches the IVR step for the given account type and KYC flow through the account-type API
 * service.
 */
package app.data.coroutines

class KycScreenNameRequest(
    private val accountTypeRepository: AccountTypeRepository,
    private val accountType: String,
    private val kycFlow: String) {

    suspend fun execute() =
        run {

            accountTypeRepository.apiService.getIvrStep(accountType, kycFlow)
        }

}
