/*
 * Fetches the employment details config through the repository's apiService and returns
 * getEmploymentDetailsConfig's result unchanged.
 */
package app.data.coroutines

import app.common.api.UserFamilyApi

class EmploymentDetailsConfigContinuation(
    private val repository: AccountTypeRepository,
) {
    suspend operator fun invoke(): Any? {
        val userFamilyApi: UserFamilyApi = repository.apiService
        return userFamilyApi.getEmploymentDetailsConfig()
    }
}
