/*
 * Loads the basic user profile into a LiveData scope and caches each successful result on the
 * UserRepository, so other readers of it see the latest profile.
 */
package app.data.coroutines

import androidx.lifecycle.LiveDataScope
import com.raltanex.common.model.UserProfileBasic
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

// Emits the basic profile for logged-in users; null otherwise or on failure.
suspend fun userProfileBasicEmitter(
    emitter: LiveDataScope<UserProfileBasic?>,
    loggedIn: Boolean?,
    owner: UserRepository,
)
{
    // A null loggedIn counts as logged out and skips the network call.
    if (loggedIn != true) emitter.emit(null)
    else
    {
        val result = RemoteSource.safeApiCall(true) {
            owner.getUserApi().getUserProfileBasic(
                "https://investment.finapp.example/api/v6/user/basic/",
                false,
            )
        }
        if (result is Result.Success)
        {
            // The profile is cached before it is emitted, and a failed call leaves any earlier
            // cached profile in place.
            owner.basicProfile = result.data
            emitter.emit(owner.basicProfile)
        }
        else emitter.emit(null)
    }
}
