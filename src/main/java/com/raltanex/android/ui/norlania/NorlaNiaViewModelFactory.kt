/*
 * Builds the activity's ProfileAvatarViewModel as a no-argument function from the UserRepository
 * and CommonRepository instances for the application and the activity's appComponentProvider.
 */
package com.raltanex.android.ui.norlania

import app.data.coroutines.CommonRepository
import app.data.coroutines.UserRepository
import com.raltanex.core.BaseApplication
import kotlin.jvm.internal.Lambda
import app.norlania.ProfileAvatarViewModel

class NorlaNiaViewModelFactory(private val activity: NorlaNiaActivity) : Lambda<ProfileAvatarViewModel>(0),
    Function0<ProfileAvatarViewModel> {
    override fun invoke(): ProfileAvatarViewModel {
        // Both casts throw ClassCastException if the application is not a BaseApplication.
        return ProfileAvatarViewModel(
            UserRepository.getInstance(activity.application as BaseApplication),
            CommonRepository.getInstance(activity.application as BaseApplication),
            activity.appComponentProvider
        )
    }
}
