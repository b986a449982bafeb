/*
 * Reruns the fragment's search when a received broadcast's action matches one of the listener
 * entries in the view model's current snackbar value. Each entry's name.android is compared with
 * the intent action, ignoring case, and the first match wins. The search is queued on the
 * fragment's view lifecycle rather than run inside onReceive.
 */
package app.globalsearch2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.viewutil.scopeFor
import com.raltanex.common.model.widget.BroadcastData

class BroadcastActionReceiver(
    private val fragment: GlobalSearchFragment,
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            val events = fragment.viewModel.snackbar.value
            var item: BroadcastData? = null
            events?.apply {
                val listeners = listen
                if (listeners != null) {
                    for (listener in listeners) {
                        // Kotlin's nullable equals also treats a null name and a null action as a
                        // match.
                        if (listener.name?.android.equals(it.action, ignoreCase = true)) {
                            item = listener
                            break
                        }
                    }
                }
            }
            item?.let {
                // The search is not run immediately; launchWhenStarted holds it until the view
                // lifecycle is at least STARTED.
                fragment.viewLifecycleOwner.scopeFor().launchWhenStarted {
                    fragment.search(true)
                }
            }
        }
    }
}
