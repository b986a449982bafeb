package app.common.view

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Keeps [views] disabled while the owner's screen is still being fetched and set up, and enables
 * them one after another once the owner is resumed. An owner already resumed enables them at once.
 */
fun LifecycleOwner.disableViewsOnFetchingSequentially(vararg views: View) {
    views.forEach { it.isEnabled = false }
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                views.forEach { it.isEnabled = true }
                source.lifecycle.removeObserver(this)
            }
        }
    })
}
