/*
 * Marks an account type as not tracked by sending its id and tracking key to the API service in a
 * DonotTrackRequest.
 */
package app.data.coroutines

import com.raltanex.common.model.accounttype.DonotTrackRequest

suspend fun AccountTypeRepository.donotTrackAccount(accountTypeId: Int, trackingKey: String) = apiService.markAccountInactive(
    DonotTrackRequest(accountTypeId, trackingKey)
)
