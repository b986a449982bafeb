/*
 * Creates a ProfileSwitchViewModel from the app-wide CommonRepository and the view's tracker. The
 * application context must be a BaseApplication, or the cast throws ClassCastException.
 */
package profileswitch

import android.content.Context
import app.data.coroutines.CommonRepository
import com.raltanex.common.customview.profilebubbles.ProfileSwitchView
import com.raltanex.core.BaseApplication

internal class ProfileSwitchViewModelFactory(
    private val context: Context,
    private val view: ProfileSwitchView
) : () -> ProfileSwitchViewModel {
    override fun invoke(): ProfileSwitchViewModel {
        val baseApplication = context.applicationContext as BaseApplication
        val commonRepo = CommonRepository.getInstance(baseApplication)
        val accountsTracker = view.accountsTracker
        return ProfileSwitchViewModel(commonRepo, accountsTracker)
    }
}
