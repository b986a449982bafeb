/*
 * When invoked with a refresh flag, builds LiveData for the advanced user profile. Emission is
 * left to UserProfileAdvancedFlow, which runs inside the LiveData builder's scope.
 */
package app.data.coroutines

import com.raltanex.common.model.UserProfileAdvanced
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.liveData as buildLiveData

class ProfileFlowLambda(private val repository: UserRepository) : Lambda<Any?>(1), Function1<Boolean?, Any?> {
    override fun invoke(boolean: Boolean?): Any? {
        return buildLiveData<UserProfileAdvanced?> {
            UserProfileAdvancedFlow(boolean, repository, this)
        }
    }
}
