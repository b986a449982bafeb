/*
 * Reloads the family list on the activity's lifecycle scope, so the load stops if the activity is
 * destroyed.
 */
package app.family

import androidx.lifecycle.lifecycleScope
import com.raltanex.android.ui.profile.family.FamilyActivity
import kotlinx.coroutines.launch

class SharingRefreshAction(private val activity: FamilyActivity) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch {
            activity.loadDataIntoUi()
        }
    }
}
