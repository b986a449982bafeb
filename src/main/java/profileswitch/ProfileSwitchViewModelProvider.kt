/*
 * Fetches the ProfileSwitchViewModel scoped to the activity hosting the view, so views in one
 * activity share an instance, and the factory runs only when none exists yet.
 */
package profileswitch

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.common.format.findAppCompatActivity
import app.common.view.LambdaViewModelFactory
import com.raltanex.common.customview.profilebubbles.ProfileSwitchView

internal class ProfileSwitchViewModelProvider(
    private val context: Context, private val view: ProfileSwitchView
) : () -> ProfileSwitchViewModel {
    override fun invoke(): ProfileSwitchViewModel {
        val factory = ProfileSwitchViewModelFactory(context, view)
        // Throws NullPointerException if the view is not inside an AppCompatActivity.
        val appCompatActivity = findAppCompatActivity(view)!!
        return ViewModelProvider(appCompatActivity, LambdaViewModelFactory(factory)).get(ProfileSwitchViewModel::class.java)
    }
}
