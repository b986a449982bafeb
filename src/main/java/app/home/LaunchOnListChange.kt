/*
 * On each list change, builds an IndShortcutsLoader from the items on the Default dispatcher,
 * inside the activity's lifecycle scope.
 */
package app.home

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LaunchOnListChange(private val activity: BaseHomeActivity) : Function1<List<Any>, Unit> {
    override fun invoke(iconBeans: List<Any>) {
        activity.lifecycleScope.launch(Dispatchers.Default) {
            IndShortcutsLoader(iconBeans, activity)
        }
    }
}
