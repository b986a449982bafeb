/*
 * Fetches unverified accounts through the account-type repository's API service and returns the
 * Retrofit response unchecked.
 */
package app.data.coroutines

import com.raltanex.common.model.accounttype.UnverifiedAccountResponse
import retrofit2.Response

internal class GetUnverifiedAccountsCall(
    private val repository: AccountTypeRepository,
) {
    suspend operator fun invoke(): Response<UnverifiedAccountResponse> =
        repository.apiService.getUnverifiedAccounts()
}
