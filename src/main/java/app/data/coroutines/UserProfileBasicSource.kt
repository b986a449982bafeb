/*
 * Turns userProfileBasicEmitter into a function from login state to LiveData.
 */
package app.data.coroutines

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.raltanex.common.model.UserProfileBasic

class UserProfileBasicSource(private val owner: UserRepository) : (Boolean?) -> LiveData<UserProfileBasic?>
{
    /**
     * Each call builds a new LiveData whose block runs once the LiveData becomes active.
     */
    override operator fun invoke(loggedIn: Boolean?): LiveData<UserProfileBasic?> = liveData {
        userProfileBasicEmitter(this, loggedIn, owner)
    }
}
