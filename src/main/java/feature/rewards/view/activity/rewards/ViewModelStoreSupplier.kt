/*
 * Supplies the activity's own ViewModelStore, so view models made through it are scoped to that
 * activity.
 */
package feature.rewards.view.activity.rewards

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
