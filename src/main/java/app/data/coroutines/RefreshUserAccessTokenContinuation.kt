/*
 * Posts the given field map to the user refresh endpoint through UserApi.updateWithFields and
 * returns that call's result.
 */
package app.data.coroutines

import app.common.api.UserApi

class RefreshUserAccessTokenContinuation(
    private val repository: UserRepository,
    private val body: Map<String, Any>,
) {
    suspend operator fun invoke(): Any? {
        val userApi: UserApi = repository.getUserApi()
        // The value returned by getStore() is discarded.
        repository.getStore()
        return userApi.updateWithFields("https://accounts.example/api/v3/user/refresh/", body)
    }
}
