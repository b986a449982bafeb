/*
 * Emits the advanced profile into a LiveData scope. Only a refresh flag of true starts a remote
 * fetch. On success the profile is cached on the repository and then emitted. A failed fetch,
 * false or null emits null.
 */
package app.data.coroutines

import androidx.lifecycle.LiveDataScope
import com.raltanex.common.model.UserProfileAdvanced
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

suspend fun UserProfileAdvancedFlow(refresh: Boolean?, repository: UserRepository, collector: LiveDataScope<UserProfileAdvanced?>) {
    if (refresh == true) {
        val result = RemoteSource.safeApiCall(true) {
            val service = repository.userApi
            service.fetchUserProfileAdvanced("https://profile.app.example/api/v1/userprofile/profile/", null)
        }
        if (result is Result.Success) {
            repository.advancedProfile = result.data
            collector.emit(repository.advancedProfile)
        } else {
            collector.emit(null)
        }
    } else {
        collector.emit(null)
    }
}
